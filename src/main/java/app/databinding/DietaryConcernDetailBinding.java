/*
 * Base for dietary concern detail bindings: holds the icon and button handles and the current
 * DetailDialogViewModel, which subclasses store and rebind through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.DetailDialogViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

abstract public class DietaryConcernDetailBinding extends ViewDataBinding {
    public final SyrerenIcon icon;
    public final androidx.appcompat.widget.AppCompatButton button;

    /**
     * Null until setViewModel runs; DietaryConcernContentBinding reads it in executeBindings.
     */
    protected DetailDialogViewModel mViewModel;


    protected DietaryConcernDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SyrerenIcon icon,
        androidx.appcompat.widget.AppCompatButton button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.button = button;
    }

    public abstract void setViewModel(DetailDialogViewModel viewModel);
}
