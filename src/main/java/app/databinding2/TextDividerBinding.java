/*
 * Abstract binding for a labelled divider: a text view, a divider view and their container as
 * public fields, with a protected text variable. Subclasses pass the views as text view, divider,
 * then container.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextDividerBinding extends ViewDataBinding {
    public final TextView textView;
    public final View divider;
    public final LinearLayout container;

    protected String text;

    protected TextDividerBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView textView, View divider, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.divider = divider;
        this.container = container;
    }

}
