/*
 * Holds a layout whose root FrameLayout contains an EpoxyRecyclerView. The constructor maps both
 * views out of the inflated root, hands the list to the parent binding and marks everything dirty.
 * setVariable routes the viewModel id to setViewModel, which only stores the model. So no view
 * reads the model, and executeBindings merely clears the dirty bits.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.BindingIds;
import app.binding5.ViewIds;

/**
 * Generated binding of fragment_home_cooking_basics; the view model is only held, no view reads it.
 */
public class HomeCookingBasicsFragmentBinding extends FragmentBasicsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The recyclerView goes to slot 1 of the mapped bindings array and the root takes slot 0, so
    // mapBindings is asked for 2 views.
    sViewsWithIds.put(ViewIds.recyclerView, 1);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public HomeCookingBasicsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HomeCookingBasicsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
      this.mboundView0 = (android.widget.FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value, including the initial -1, makes hasPendingBindings return true.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setViewModel((com.lorderel.android.syreren.home.new_home.basics.CookingBasicsViewModel) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorderel.android.syreren.home.new_home.basics.CookingBasicsViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested, so changing the model updates no view.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are read and cleared under the lock so that a concurrent invalidateAll isn't
        // lost, but nothing is bound from them.
        mDirtyFlags = 0;
    }
    // batch finished
  }
}
