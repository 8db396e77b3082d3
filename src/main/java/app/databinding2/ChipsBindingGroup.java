/*
 * Binds a scroll-view layout that holds two titled sections, each with a text view, a button and a
 * chip group, and exposes those views through the superclass. It has no variables, so a binding
 * pass only clears the dirty state. The constructor maps tagged and id-marked views into a 7-slot
 * array, passes slots 1–6 to the superclass and keeps slot 0 as the root. invalidateAll sets the
 * single dirty bit and requests a rebind, and executeBindings then clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

import com.google.android.material.chip.ChipGroup;

public class ChipsBindingGroup extends ChipFilterBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
   * root.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  
  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first executeBindings
   * runs.
   */
  private long dirtyFlags = -1L;
  
  @NonNull
  private final ScrollView root;
  
  static {
    viewIds.put(ViewIds.titleText, 1);
    viewIds.put(ViewIds.firstButton, 2);
    viewIds.put(ViewIds.firstChipGroup, 3);
    viewIds.put(ViewIds.secondTitleText, 4);
    viewIds.put(ViewIds.secondButton, 5);
    viewIds.put(ViewIds.secondChipGroup, 6);
  }
  
  public ChipsBindingGroup(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id, including ids this layout does not declare, and stores nothing.
    return true;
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
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  private ChipsBindingGroup(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 4 are the title texts, 2 and 5 the buttons, and 3 and 6 the chip groups,
    // matching the viewIds table.
    super(bindingComponent, root, 0, (ChipGroup)bindings[3], (ChipGroup)bindings[6], (AppCompatButton)bindings[2], (AppCompatButton)bindings[5], (TextView)bindings[1], (TextView)bindings[4]);
    this.root = (ScrollView)bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
