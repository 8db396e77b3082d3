/*
 * Gives typed access to three views of the epoxy_view_recipe_ingredients layout and holds the
 * RecipeViewModel bound to it. The static inflate and bind methods get a binding from the data
 * binding library for that layout id. setViewModel is left to the concrete subclass, which records
 * the change and schedules a rebind.
 */
package com.lorderel.android.syreren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.android.syreren.R;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

/**
 * Views of epoxy_view_recipe_ingredients that the recipe screen uses.
 */
public abstract class EpoxyViewRecipeIngredientsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout ingredientsLink;

  @NonNull
  public final RecyclerView ingredientsList;

  @Bindable
  protected RecipeViewModel mViewModel;

  /**
   * The three views arrive already found in the layout and are stored once; _localFieldCount is
   * the number of observed fields passed to the parent.
   */
  protected EpoxyViewRecipeIngredientsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, LinearLayout ingredientsLink,
      RecyclerView ingredientsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.ingredientsLink = ingredientsLink;
    this.ingredientsList = ingredientsList;
  }

  public abstract void setViewModel(@Nullable RecipeViewModel viewModel);

  @Nullable
  public RecipeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EpoxyViewRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component makes the four-argument overload inflate with no custom binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EpoxyViewRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot mean the same as in
    // LayoutInflater.
    return ViewDataBinding.<EpoxyViewRecipeIngredientsBinding>inflateInternal(inflater, R.layout.epoxy_view_recipe_ingredients, root, attachToRoot, component);
  }

  public static EpoxyViewRecipeIngredientsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EpoxyViewRecipeIngredientsBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this layout on an already inflated view and casts it to
    // this type.
    return (EpoxyViewRecipeIngredientsBinding)bind(component, view, R.layout.epoxy_view_recipe_ingredients);
  }
}
