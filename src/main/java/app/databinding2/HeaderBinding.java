/*
 * Binds a header layout that holds an icon, a title, body text and an action button. Variable id
 * 144 goes to setLabel, and id 120 goes to setClickListener, which stores the listener, marks bit
 * 0x2, notifies observers and requests a rebind. executeBindings attaches the stored listener to
 * the action button when the listener bit or the full-invalidate bit 0x4 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

import com.lorderel.android.util.ui.SyrerenIcon;

public class HeaderBinding extends SyrerenIconTextBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewIds = new SparseIntArray();
  
  /**
   * Taken from slot 1 of the bindings array and held here rather than in the superclass.
   */
  private final AppCompatButton actionButton;
  
  /**
   * Starts with every bit set, so a pass is pending before the first executeBindings.
   */
  private long dirtyFlags = -1L;
  
  @NonNull
  private final ConstraintLayout root;
  
  // Views without a binding tag, mapped to their index in the bindings array
  static {
    viewIds.put(ViewIds.titleText, 2);
    viewIds.put(ViewIds.icon, 3);
    viewIds.put(ViewIds.bodyText, 4);
  }
  
  public HeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  /**
   * Unknown ids return false, which tells the caller this layout does not declare that variable.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (144 == variableId) {
      setLabel((String)variable);
    } else if (120 == variableId) {
      setClickListener((View.OnClickListener)variable);
    } else {
      return false;
    } 
    return true;
  }
  
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(120);
    super.requestRebind();
  }
  
  public void setLabel(@Nullable String Label) {
    // Only stores the value; no dirty bit or rebind follows, and executeBindings does not read
    // this field.
    this.text = Label;
  }
  
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    View.OnClickListener clickListener = this.clickListener;
    // Mask 0x6 is the listener bit 0x2 combined with the invalidate bit 0x4; a null listener
    // removes any listener already on the button.
    if ((dirtyFlags & 0x6L) != 0L)
      this.actionButton.setOnClickListener(clickListener); 
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 3 and 4 match the viewIds entries for the title, icon and body.
    super(bindingComponent, root, 0, (SyrerenIcon)bindings[3], (TextView)bindings[4], (TextView)bindings[2]);
    this.root = (ConstraintLayout)bindings[0];
    this.root.setTag(null);
    this.actionButton = (AppCompatButton)bindings[1];
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
