/*
 * Abstract base that exposes one TextView publicly as textView, set once through the constructor
 * by subclasses that pass in their TextView.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textView;

    protected TextViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
