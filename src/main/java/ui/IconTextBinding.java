/*
 * Holds the icon and label views of an icon-with-text layout as final fields set once in the
 * constructor, plus a click listener variable for subclasses to bind.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class IconTextBinding extends ViewDataBinding {

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, SyrerenIcon icon, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.labelView = labelView;
    }

    // variables
    protected View.OnClickListener clickListener;
    public final SyrerenIcon icon;
    public final TextView labelView;
}
