/*
 * Binds a ShoppingItemGroups entry and a click listener to a row with a check box and a text view.
 * Each setter sets its own dirty bit (0x1 for the listener, 0x2 for the item) and requests a
 * rebind, and invalidateAll sets 0x4. executeBindings then refreshes only the views tied to the
 * bits that are set: the item's checked state, name and quantity text, or the row's click
 * listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewShoppingListViewBindingImpl extends ShoppingItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 so everything reads as dirty until the constructor's invalidateAll narrows it to
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  public ViewShoppingListViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three views are mapped: index 0 is the row layout root, index 1 the check box and index 2
    // the text view, matching the constructor casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds
    ));
  }

  private ViewShoppingListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
    );
    // Clears the tags that mapBindings used to find these views, then registers the binding on the
    // root.
    this.checkBox.setTag(null);
    this.nameText.setTag(null);
    this.rowLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
     return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 129 and 130 are the ids the two setters report through notifyPropertyChanged; unknown ids
    // return false.
    if (129 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (130 == variableId) {
      setGroups((com.lorderel.android.data.model.ShoppingItemGroups) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(android.view.View.OnClickListener clickListener) {
    // The listener is kept in mClickHandler, which executeBindings reads as clickHandler.
    this.mClickHandler = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }

  public void setGroups(com.lorderel.android.data.model.ShoppingItemGroups groups) {
    // The groups object is kept in mItem, which executeBindings reads as item.
    this.mItem = groups;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are snapshotted and cleared under the lock, so a setter called during the pass
      // leaves its bit set for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickHandler = mClickHandler;
    com.lorderel.android.data.model.ShoppingItemGroups item = mItem;
    boolean itemChecked = false;
    java.lang.String itemShoppingItemsName = null;
    com.lorderel.android.data.model.ShoppingItems itemShoppingItems = null;
    java.lang.String shoppingItemQuantity_in_words = null;

    // Mask 0x6 covers the item bit and the full rebind. setGroups gives 0x2, so the row contents
    // refresh, while a listener-only change (0x1) skips this block.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null item leaves checked false and both texts null. A null shoppingItems leaves the
        // name and quantity null while checked is still read from the item.
        if (item != null) {
          // read item.checked
          itemChecked = item.getChecked();
          // read item.shoppingItems
          itemShoppingItems = item.getShoppingItems();
        }


        if (itemShoppingItems != null) {
          // read item.shoppingItems.name
          itemShoppingItemsName = itemShoppingItems.getName();
          // read item.shoppingItems.quantity_in_words
          shoppingItemQuantity_in_words = itemShoppingItems.getQuantity_in_words();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
      // The check box's own label receives the item name, and the separate text view receives the
      // quantity in words.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, itemShoppingItemsName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shoppingItemQuantity_in_words);
    }
    // Mask 0x5 refreshes the row listener on a listener change or a full rebind, but not when only
    // the item changed. Example: flags 0x2 give 0x2 & 0x5 = 0, so the listener is left as it was.
    if ((dirtyFlags & 0x5L) != 0) {

      this.rowLayout.setOnClickListener(clickHandler);
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
