/*
 * Abstract base for a recipe list row binding that only holds the row's view model;
 * BasicRecipeItemBindingImpl assigns the field and reads it when it binds the views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesItemViewModel;

public abstract class BasicRecipeItemBinding extends ViewDataBinding {
  protected BasicRecipeIndiceRecipesItemViewModel viewModel;

  protected BasicRecipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
