/*
 * Concrete binding for the question dialog that maps one root view, sets no variables and observes
 * no fields, so a binding pass only clears its dirty flag. Construction maps the root into slot 0,
 * clears its tag and calls invalidateAll, which schedules one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds nothing beyond the root ConstraintLayout of layout/dialog_multiple_dietary_concerns_question.
 */
public class IconTextConstraintBinding extends IconTextBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = null;

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * -1 marks every bit as pending until the constructor's invalidateAll sets the field to 0x1.
   */
  private long mDirtyFlags = -1;

  public IconTextConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings with size 1 and no id map fills only slot 0, with the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private IconTextConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to views; resetting the flag makes hasPendingBindings() return
      // false.
      mDirtyFlags = 0;
    }
  }
}
