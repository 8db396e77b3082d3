/*
 * Base binding for a layout whose single exposed view is a text view, stored as a public final
 * reference taken from the subclass constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding3 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;

    protected TextViewBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
