/*
 * Binds one String into a text view that sits in a linear layout with a divider. setVariable
 * routes variable id 132 to setText, which stores the value, marks bit 0x1, notifies observers and
 * requests a rebind. executeBindings later reads the stored text and pushes it to the text view.
 * invalidateAll sets bit 0x2, so the next pass writes the text even if setText was never called.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpoxyViewRecipeTagHeaderBindingImpl extends TextDividerBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewIds = new SparseIntArray();
  
  private long dirtyFlags = -1L;
  
  static {
    // Only the divider is found by id; the text view (slot 1) and the container (slot 0) are found
    // by their binding tags.
    viewIds.put(ViewIds.divider, 2);
  }
  
  public EpoxyViewRecipeTagHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (132 == variableId) {
      setText((String)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized (this) {
      // Bit 0x1 means the text changed; bit 0x2, set by invalidateAll, means rebind everything.
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(132);
    super.requestRebind();
  }
  
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a setText that arrives during the pass
      // marks a fresh bit for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    String textValue = this.text;
    // Mask 0x3 covers the text bit and the full-invalidate bit; after only invalidateAll, 0x2 &
    // 0x3 = 0x2, so the text is written even when it is null.
    if ((dirtyFlags & 0x3L) != 0L)
      TextViewBindingAdapter.setText(this.textView, textValue); 
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  private EpoxyViewRecipeTagHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[1], (View)bindings[2], (LinearLayout)bindings[0]);
    this.textView.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
