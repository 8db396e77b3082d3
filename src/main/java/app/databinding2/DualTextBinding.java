/*
 * Exposes the primary and secondary text views of a two-line layout and keeps a text color and a
 * click listener in protected fields; no setters are declared here, so subclasses supply them.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    protected int mTextColor;
    protected View.OnClickListener mClickListener;
    public final TextView primaryText;
    public final TextView secondaryText;

    protected DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
