/*
 * Gives include_membership_benefit an IncludeHeaderBinding whose only view is its LinearLayout
 * root. No variable or field change is accepted, and a bind pass just clears the pending flag. The
 * single dirty bit 1 is set by invalidateAll, which the constructor calls.
 */
package membershipbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.IncludeHeaderBinding;

/**
 * The binding of include_membership_benefit (the plan screen's header of the members' benefits), in the form the
 * data-binding compiler writes for a layout without expressions.
 */
public class IncludeMembershipBenefitBinding extends IncludeHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id, so the one-slot bindings array holds only the root, at 0.
    sViewsWithIds = null;
  }

  private final LinearLayout mboundView0;

  /**
   * Starting at -1 makes hasPendingBindings true even before invalidateAll runs, which then
   * narrows the mask to bit 1.
   */
  private long mDirtyFlags = -1;

  public IncludeMembershipBenefitBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private IncludeMembershipBenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so any variable id is reported as unhandled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass, since no view takes a value.
      mDirtyFlags = 0;
    }
  }
}
