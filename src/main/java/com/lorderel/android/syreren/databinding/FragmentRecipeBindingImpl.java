/*
 * Concrete binding for fragment_recipe. On construction it walks the view tree once to fill
 * thirteen slots, the root CoordinatorLayout plus twelve views with ids, and casts each slot into
 * the parent's typed fields. A long of dirty flags records a new view model (bit 0x1) or a full
 * invalidate (bit 0x2), and every access to it is synchronized on the binding. executeBindings
 * only clears the flags, so setting the view model stores it and announces it but changes no view.
 */
package com.lorderel.android.syreren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorderel.android.data.BR;
import com.lorderel.android.syreren.R;
import com.lorderel.android.syreren.ui.common.favoritebutton.FavoriteButton;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

public class FragmentRecipeBindingImpl extends FragmentRecipeBinding {

  /**
   * This layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the views with ids take slots 1 to 12.
    sViewsWithIds.put(R.id.add_menu_button, 1);
    sViewsWithIds.put(R.id.body_compose, 2);
    sViewsWithIds.put(R.id.bottom_sheet, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.favorite_button, 5);
    sViewsWithIds.put(R.id.recipe_candidate_tool_tips, 6);
    sViewsWithIds.put(R.id.recipe_list, 7);
    sViewsWithIds.put(R.id.recipe_tabs, 8);
    sViewsWithIds.put(R.id.remove_menu_button, 9);
    sViewsWithIds.put(R.id.share_icon, 10);
    sViewsWithIds.put(R.id.share_label, 11);
    sViewsWithIds.put(R.id.shopping_list_button, 12);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count: the root in slot 0 plus the twelve views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type of the view in that slot; for example slot 5 holds
    // favorite_button, so it is cast to FavoriteButton.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (ComposeView) bindings[2],
        (FrameLayout) bindings[3],
        (ComposeView) bindings[4],
        (FavoriteButton) bindings[5],
        (LinearLayout) bindings[6],
        (RecyclerView) bindings[7],
        (TabLayout) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[12]);
    // Slot 0 is the root, a CoordinatorLayout; it has no public field and is kept privately.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Marks everything dirty and asks for the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, so a pending 0x1 bit is replaced by the full-invalidate bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether the view model or a full invalidate, counts as a pending binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // viewModel is the only variable this binding accepts; any other id leaves the binding
    // unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((RecipeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RecipeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps any pending full-invalidate bit while adding the view-model bit.
      mDirtyFlags |= 0x1L;
    }
    // Observers are told of the new model before the rebind is requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no field change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass sets no view from the model; clearing the flags is all it does, so
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
