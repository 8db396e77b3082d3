/*
 * Wraps a layout whose only view is a compose view, taken from slot 0 as the root. setMenu,
 * variable id 79, only stores the Menu in the superclass field, with no dirty bit or rebind.
 * executeBindings only clears the dirty flags, so a binding pass pushes nothing into the view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.syreren_network.menu.response.Menu;

public class MenuBinding extends MenuComposeBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * No views are looked up by id; the single root compose view comes from its binding tag.
   */
  private static final SparseIntArray viewIds = null;
  
  private long dirtyFlags = -1L;
  
  public MenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 79 returns false.
    if (79 == variableId) {
      setMenu((Menu)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  public void setMenu(@Nullable Menu Menu) {
    this.menu = Menu;
  }
  
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit set in this class; hasPendingBindings stays true until the next
      // executeBindings clears it.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked.
    super(bindingComponent, root, 0, (ComposeView)bindings[0]);
    this.composeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
