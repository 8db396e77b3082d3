/*
 * Binds a layout whose only tracked view is its ConstraintLayout root and which has no variables.
 * The constructor maps that one view, clears its tag, registers the binding on the root and marks
 * everything dirty. executeBindings then only clears the flag, so a pending pass touches no views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlainBinding extends AbstractPlainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to the
   * single full-rebind bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public PlainBinding(DataBindingComponent bindingComponent, View root) {
    // The count 1 tells mapBindings how many views to collect; bindings[0] is the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds
    ));
  }

  private PlainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the view.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that the root can later be resolved back to it.
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
     return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }
  @Override
  protected void executeBindings() {
    // Clearing the flag makes hasPendingBindings report false after a pass, since no view needs
    // updating.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
