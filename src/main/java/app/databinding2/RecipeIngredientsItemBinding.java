/*
 * Declares no view fields, only two bindable values: an ingredient item view model and a Boolean
 * separator flag. Both stay null until a subclass or code in this package sets them.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.recipe.RecipeIngredientsItemViewModel;

public abstract class RecipeIngredientsItemBinding extends ViewDataBinding {

  @Bindable
  protected RecipeIngredientsItemViewModel viewModel;

  @Bindable
  protected Boolean showSeparator;

  protected RecipeIngredientsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
