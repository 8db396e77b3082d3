/*
 * Abstract binding for a screen that holds a RecyclerView and a Toolbar. Callers get an instance
 * through the static inflate methods, then hand it a view model through the abstract setter, which
 * a subclass implements.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesViewModel;

public abstract class BasicRecipeIndiceRecipesBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    protected BasicRecipeIndiceRecipesViewModel viewModel;

    protected BasicRecipeIndiceRecipesBinding(Object bindingComponent, View root, int localFieldCount,
                                              RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Convenience overload that forwards to the four-argument form with a null binding component.
     */
    public static BasicRecipeIndiceRecipesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * inflateInternal inflates the layout identified by
     * ResourceIds.FRAGMENT_BASIC_RECIPE_INDICE_RECIPES. The cast throws ClassCastException if that
     * layout is bound to a different binding type.
     */
    public static BasicRecipeIndiceRecipesBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent, Object bindingComponent) {
        return (BasicRecipeIndiceRecipesBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.FRAGMENT_BASIC_RECIPE_INDICE_RECIPES, parent, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(BasicRecipeIndiceRecipesViewModel viewModel);

}
