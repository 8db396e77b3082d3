/*
 * Concrete binding for the scroll form that only locates views. The static id map gives each child
 * a slot, and the constructor casts the slots into the base class's fields. With no variables and
 * no observed fields, a binding pass only clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.models.ViewIds;

public class ScrollFormBindingImpl extends ScrollFormBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Children take slots 1 to 6. Slot 0 is the root ScrollView, located without this map.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.captionText, 1);
    sViewsWithIds.put(ViewIds.titleText, 2);
    sViewsWithIds.put(ViewIds.bodyText, 3);
    sViewsWithIds.put(ViewIds.footerText, 4);
    sViewsWithIds.put(ViewIds.primaryButton, 5);
    sViewsWithIds.put(ViewIds.secondaryButton, 6);
  }

  /**
   * The constructor's invalidateAll replaces -1 with 0x1, the only bit this class uses.
   */
  private long mDirtyFlags = -1L;

  public ScrollFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so there is nothing to store.
    return true;
  }

  @Override
  protected void executeBindings() {
    // No view is written. The pass only clears the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ScrollFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order, so each cast must match the slot given in the id
    // map above.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (TextView) bindings[2]
        , (Button) bindings[6]
        , (ScrollView) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.scrollContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
