/*
 * Abstract data-binding holder for a theme recipe item, keeping an icon view and a title view plus
 * protected slots for a click handler and the recipe item, which the constructor leaves unset. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * stores the two views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailThemeRecipeItem;

public abstract class ThemeRecipeItemBinding extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    public final ImageView iconView;
    protected WeightDetailThemeRecipeItem recipeItem;
    public final TextView titleView;

    /**
     * The two views are positional, icon first and title second.
     */
    protected ThemeRecipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView2, TextView titleView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView2;
        this.titleView = titleView2;
    }
}
