/*
 * Binding for the profile header row of the dietary-concern list, with no variables and no
 * observed fields. Construction maps only the root, clears its tag and schedules one pass, and
 * each pass just resets the dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of epoxy_multiple_dietary_concern_list_header_profile: no variables; the controller looks up
 * its question icon and detail link by id.
 */
public class EpoxyDietaryConcernHeaderProfileBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the field to 0x1, so
   * hasPendingBindings() is true from the start.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EpoxyDietaryConcernHeaderProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private EpoxyDietaryConcernHeaderProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view is written; the pass only marks the binding as up to date.
      mDirtyFlags = 0;
    }
  }
}
