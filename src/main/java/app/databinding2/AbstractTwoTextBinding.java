/*
 * Base binding for a label and value pair, exposing both TextViews as final fields set once in the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoTextBinding extends ViewDataBinding {

    public final TextView labelText;

    public final TextView valueText;

    protected AbstractTwoTextBinding(Object component, View root, int localFieldCount, TextView labelText, TextView valueText) {
        super(component, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

}
