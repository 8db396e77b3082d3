/*
 * Abstract binding for an icon with primary and secondary text views, carrying a text string and a
 * click listener as protected variables. The constructor stores the three views in the order icon,
 * primary, secondary, and subclasses must pass them that way.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class SyrerenIconTextBinding extends ViewDataBinding {
    public final SyrerenIcon iconView;

    public final TextView primaryTextView;

    public final TextView secondaryTextView;

    protected String text;

    protected View.OnClickListener clickListener;

    protected SyrerenIconTextBinding(Object bindingComponent, View root, int localFieldCount,
                                   SyrerenIcon iconView,
                                   TextView primaryTextView,
                                   TextView secondaryTextView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

}
