/*
 * Abstract binding for a nutrition item that exposes one ProgressBar and keeps a protected view
 * model slot; the constructor only forwards the base arguments and stores the bar.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.recipe.RecipeMainNutritionsItemViewModel;

public abstract class RecipeMainNutritionsItemBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    protected RecipeMainNutritionsItemViewModel viewModel;

    protected RecipeMainNutritionsItemBinding(Object bindingComponent, View root, int localFieldCount,
                                              ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

}
