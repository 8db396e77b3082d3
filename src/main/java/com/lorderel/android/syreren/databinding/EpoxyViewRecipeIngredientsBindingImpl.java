/*
 * Concrete binding for epoxy_view_recipe_ingredients. On construction it walks the view tree once
 * to fill four slots, the root plus three views with ids, passes them to the parent's fields and
 * schedules a first binding pass. A long of dirty flags records a new view model (bit 0x1) or a
 * full invalidate (bit 0x2). Every access to it is synchronized on the binding, and
 * executeBindings only clears it.
 */
package com.lorderel.android.syreren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.android.data.BR;
import com.lorderel.android.syreren.R;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

public class EpoxyViewRecipeIngredientsBindingImpl extends EpoxyViewRecipeIngredientsBinding {

  /**
   * This layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the views with ids take slots 1 to 3.
    sViewsWithIds.put(R.id.compose_view, 1);
    sViewsWithIds.put(R.id.ingredients_link, 2);
    sViewsWithIds.put(R.id.ingredients_list, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EpoxyViewRecipeIngredientsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EpoxyViewRecipeIngredientsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ComposeView) bindings[1],
        (LinearLayout) bindings[2],
        (RecyclerView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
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
      // No view property is set from the view model here; the pass only clears the flags, so
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
