/*
 * Binds a ConstraintLayout root holding one TextView and has no variables or expressions, so its
 * only state is a dirty flag. The public constructor has mapBindings fill a 2-slot array. The
 * private constructor passes slot 1 to the superclass, keeps slot 0 as the root and calls
 * invalidateAll. executeBindings only clears the flag, so hasPendingBindings stays false after
 * each pass until invalidateAll runs again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.di.IdRes;

public class ConstraintTextBinding extends EpoxyViewKonafuuniCopyrightItemBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the view with this id into slot 1 of the array that mapBindings returns; slot 0 holds
    // the root.
    sViewsWithIds.put(IdRes.constraintText, 1);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit dirty; the constructor's invalidateAll then sets it to 1.
   */
  private long dirtyFlags = -1L;

  public ConstraintTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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

  private ConstraintTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
