/*
 * Base binding for a recipe list layout holding a ComposeView, a LinearLayout and a RecyclerView.
 * It also holds a bindable RecipeViewModel, the same model type that RecipeDetailBinding binds.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

public abstract class RecipeListBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recipeList;

  /**
   * This class declares no setter for the model; it is kept only in this protected field and is
   * null until assigned.
   */
  @Bindable
  protected RecipeViewModel viewModel;

  protected RecipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, LinearLayout contentLayout, RecyclerView recipeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.contentLayout = contentLayout;
    this.recipeList = recipeList;
  }
}
