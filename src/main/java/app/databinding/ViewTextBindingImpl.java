/*
 * Concrete binding for a layout whose root is itself the TextView. It maps one slot and has no
 * variables or observed fields. Its binding pass only clears the dirty bit that invalidateAll
 * sets. The constructor casts slot 0 to the base class's field and then calls invalidateAll, so a
 * first pass is always scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ViewTextBindingImpl extends ViewTextBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ViewTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot holds the root. The include and id maps are null because no other view is bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so there is nothing to store.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written. The pass only clears the pending state.
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ViewTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // The root was located through its tag, and the tag is cleared once it is captured.
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
