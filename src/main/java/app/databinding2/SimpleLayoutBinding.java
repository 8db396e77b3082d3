/*
 * Binds a layout whose only view is a root LinearLayout and that has no variables or observed
 * data, so its binding work reduces to setting and clearing one dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class SimpleLayoutBinding extends EpoxyViewTodayRecipeQuickSuggestionHeaderBinding {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout rootLayout;

  // runtime
  private long dirtyFlags;

  public SimpleLayoutBinding(
          DataBindingComponent bindingComponent,
          View root
  ) {
    // mapBindings allocates a single slot, holding the root layout at index 0.
    this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
    );
  }

  private SimpleLayoutBinding(
          DataBindingComponent bindingComponent,
          View root,
          Object[] bindings
  ) {
    super(
            bindingComponent,
            root,
            0
    );

    dirtyFlags = -1;

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.setRootTag(root);

    this.invalidateAll();
  }

  @Override
  protected boolean onFieldChange(
          int index,
          Object target,
          int fieldId
  ) {
    return false;
  }

  @Override
  public boolean setVariable(
          int index,
          Object target
  ) {
    // Every variable index is reported as handled although nothing is stored, so setting any
    // variable succeeds and has no effect.
    return true;
  }

  @Override
  protected void executeBindings() {
    // No view depends on data, so a pass only clears the flag that invalidateAll sets, and
    // hasPendingBindings then returns false.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }

    requestRebind();
  }
}
