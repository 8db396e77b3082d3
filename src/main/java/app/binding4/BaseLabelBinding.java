/*
 * Holds a label, two nullable integer values and one TextView for LabelAltBinding, which writes
 * only the label into that TextView.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLabelBinding extends ViewDataBinding {

    /**
     * Stored through the setters and setVariable; no shown binding reads these two values.
     */
    protected Integer mSecondaryValue;
    protected Integer mPrimaryValue;
    protected String mLabel;
    public final TextView textView;

    protected BaseLabelBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
