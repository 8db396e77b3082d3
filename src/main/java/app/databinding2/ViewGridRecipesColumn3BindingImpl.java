/*
 * Concrete binding that maps a GridLayout root and five DeletableImageView cells from the inflated
 * view and passes them to the superclass; it has no variables and binds nothing. Its flags only
 * track whether a rebind is pending: invalidateAll sets one bit and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import app.di.ViewIds;
import com.lorderel.android.syreren.ui.main.menu.DeletableImageView;

public class ViewGridRecipesColumn3BindingImpl extends ImageGridBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids place the cells at indices 1 to 5, matching their constructor positions; index 0
    // is the root grid, which has no id entry.
    sViewsWithIds.put(ViewIds.deletableImage1, 1);
    sViewsWithIds.put(ViewIds.deletableImage2, 2);
    sViewsWithIds.put(ViewIds.deletableImage3, 3);
    sViewsWithIds.put(ViewIds.deletableImage4, 4);
    sViewsWithIds.put(ViewIds.deletableImage5, 5);
  }

  private long dirtyFlags = -1L;

  public ViewGridRecipesColumn3BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewGridRecipesColumn3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because no observable is ever registered.
    super(bindingComponent, root, 0, (GridLayout) bindings[0], (DeletableImageView) bindings[1],
        (DeletableImageView) bindings[2], (DeletableImageView) bindings[3],
        (DeletableImageView) bindings[4], (DeletableImageView) bindings[5]);
    this.gridLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass, so hasPendingBindings reports false afterwards until
      // invalidateAll runs again.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x01L;
    }
    requestRebind();
  }
}
