/*
 * Binds a layout whose only view is its LinearLayout root and whose only variable is a click
 * listener. No LiveData is observed (local field count 0), and onFieldChange always returns false.
 * executeBindings only clears the dirty flags, and setting the listener only stores it, so binding
 * never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.models.BindingVariables;

public class SingleContainerBinding extends ClickListenerBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull private final LinearLayout container;
  private long mDirtyFlags;

  public SingleContainerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One binding slot holds the root container. With no view ids and no includes, nothing else is
    // looked up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SingleContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mDirtyFlags = -1;
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.clickListenerId == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    // The listener is only stored in the inherited clickListener field. No dirty bit is set and no
    // rebind is requested.
    this.clickListener = clickListener;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit ever set. It keeps hasPendingBindings true until the next
      // executeBindings clears the flags.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
