/*
 * Base binding exposing a single TextView, the textView field, which its subclasses resolve from
 * the layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

    public final TextView textView;

    protected AbstractTextBinding(Object component, View root, int localFieldCount, TextView textView) {
        super(component, root, localFieldCount);
        this.textView = textView;
    }

}
