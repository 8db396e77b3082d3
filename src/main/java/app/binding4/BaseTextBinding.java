/*
 * Holds a label, two nullable integer values and one TextView for LabelBinding, which shows only
 * the label in that TextView.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {

    /**
     * Set through setVariable and their setters; no view is updated from them.
     */
    protected Integer mSecondaryValue;
    protected Integer mPrimaryValue;
    protected String mLabel;
    public final TextView textView;

    protected BaseTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
