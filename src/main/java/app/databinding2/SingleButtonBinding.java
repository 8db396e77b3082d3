/*
 * Binds a click listener to the single button of a layout. setVariable routes id 99 to
 * setClickListener, which stores the listener, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings applies the stored listener to the button when
 * either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleButtonBinding extends AbstractSingleButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1 so everything reads as dirty until the constructor's invalidateAll narrows it to
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public SingleButtonBinding(DataBindingComponent bindingComponent,
      View root) {
    // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds
    ));
  }

  private SingleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button is passed up to the parent, which stores it as the public button field used in
    // executeBindings.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
    );
    // Clears the tags that mapBindings used to find these views, then registers the binding on the
    // root.
    this.button.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      // Bit 0x2 alone still makes the next pass call setOnClickListener; if no listener was set,
      // that installs null.
      mDirtyFlags = 2;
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
    boolean variableSet = true;
    // 99 is the id that setClickListener reports through notifyPropertyChanged; other ids return
    // false so the caller knows they are not handled here.
    if (99 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared inside the lock, so a listener set while binding runs raises
      // bit 0x1 again and triggers another pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // Example: setClickListener leaves 0x1, and 0x1 & 0x3 = 0x1, so the listener is applied. A
    // fresh binding has 0x2 and applies whatever mClickListener holds.
    if ((dirtyFlags & 0x3L) != 0) {

      this.button.setOnClickListener(clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
