/*
 * Binds a layout whose root view is itself a PeriodView and has no variables, so binding only sets
 * and clears a dirty flag. mapBindings needs a single slot and no id table because the only view
 * is the root. The private constructor hands that root to the superclass as periodView.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorderel.android.util.periodview.PeriodView;

public class EpoxyReliefWeightPeriodViewBindingImpl extends PeriodViewBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long dirtyFlags = -1L;

  public EpoxyReliefWeightPeriodViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private EpoxyReliefWeightPeriodViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PeriodView) bindings[0]
        );
    // periodView is the root view from slot 0, so this clears the root's tag before setRootTag
    // runs on the same view.
    this.periodView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
