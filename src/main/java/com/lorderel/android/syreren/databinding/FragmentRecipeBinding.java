/*
 * Exposes the twelve views with ids in fragment_recipe as typed fields, plus the RecipeViewModel
 * bound to the layout. Callers get an instance from inflate, which inflates the layout, or from
 * bind, which wraps a root that is already inflated. Both go through the data binding library with
 * the layout id, which supplies the concrete binding. setViewModel is abstract here and is
 * implemented by the subclass, which also fills the fields.
 */
package com.lorderel.android.syreren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorderel.android.syreren.R;
import com.lorderel.android.syreren.ui.common.favoritebutton.FavoriteButton;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

/**
 * Views of fragment_recipe that RecipeFragment uses directly.
 */
public abstract class FragmentRecipeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it stays tied to the view
   * found when the binding was made.
   */
  @NonNull
  public final TextView addMenuButton;

  /**
   * bodyCompose and contentLayout are ComposeView hosts, so their content is set from code.
   */
  @NonNull
  public final ComposeView bodyCompose;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ComposeView contentLayout;

  @NonNull
  public final FavoriteButton favoriteButton;

  @NonNull
  public final LinearLayout recipeCandidateToolTips;

  @NonNull
  public final RecyclerView recipeList;

  @NonNull
  public final TabLayout recipeTabs;

  @NonNull
  public final TextView removeMenuButton;

  @NonNull
  public final TextView shareIcon;

  @NonNull
  public final TextView shareLabel;

  @NonNull
  public final TextView shoppingListButton;

  @Bindable
  protected RecipeViewModel mViewModel;

  /**
   * The view parameters come in alphabetical order of their ids, and the subclass passes its slots
   * 1 to 12 in that same order, so both lists must change together.
   */
  protected FragmentRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMenuButton, ComposeView bodyCompose, FrameLayout bottomSheet,
      ComposeView contentLayout, FavoriteButton favoriteButton, LinearLayout recipeCandidateToolTips,
      RecyclerView recipeList, TabLayout recipeTabs, TextView removeMenuButton, TextView shareIcon,
      TextView shareLabel, TextView shoppingListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMenuButton = addMenuButton;
    this.bodyCompose = bodyCompose;
    this.bottomSheet = bottomSheet;
    this.contentLayout = contentLayout;
    this.favoriteButton = favoriteButton;
    this.recipeCandidateToolTips = recipeCandidateToolTips;
    this.recipeList = recipeList;
    this.recipeTabs = recipeTabs;
    this.removeMenuButton = removeMenuButton;
    this.shareIcon = shareIcon;
    this.shareLabel = shareLabel;
    this.shoppingListButton = shoppingListButton;
  }

  /**
   * Implemented by the subclass, which stores the model, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RecipeViewModel viewModel);

  @Nullable
  public RecipeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component makes the four-argument overload inflate with no custom binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_recipe and returns its binding; root and attachToRoot mean the same as in
    // LayoutInflater.
    return ViewDataBinding.<FragmentRecipeBinding>inflateInternal(inflater, R.layout.fragment_recipe, root, attachToRoot, component);
  }

  public static FragmentRecipeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of fragment_recipe on an already inflated view and casts it
    // to this type.
    return (FragmentRecipeBinding)bind(component, view, R.layout.fragment_recipe);
  }
}
