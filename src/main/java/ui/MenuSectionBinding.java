/*
 * Declares the views and inputs of a menu section: a title, a content view, a recipe list and a
 * footer. These are driven by an expanded flag, a recipe segment and a menu view model that a
 * subclass stores and applies.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.android.syreren.home.new_home.menu.MenuViewModel;
import com.lorderel.android.syreren.syreren_network.home.response.RecipeSegmentWithoutRecipes;

public abstract class MenuSectionBinding extends ViewDataBinding {

  @NonNull
  public final View content;

  @NonNull
  public final TextView title;

  /**
   * A primitive boolean, so it is false until set and cannot be null.
   */
  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected RecipeSegmentWithoutRecipes mRecipeSegment;

  @Bindable
  protected MenuViewModel mViewModel;

  @NonNull
  public final RecyclerView recipeList;

  @NonNull
  public final View srcFooter;

  protected MenuSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View content, TextView title, RecyclerView recipeList,
      View srcFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
    this.recipeList = recipeList;
    this.srcFooter = srcFooter;
  }

}
