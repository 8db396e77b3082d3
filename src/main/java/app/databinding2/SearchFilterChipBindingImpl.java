/*
 * Binds a SearchDetail item to the chip that is the layout root. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the flags under the lock. When either bit is set, it copies the item's title into the
 * chip text and passes the item's key and type to applyDetail.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchFilterChipBindingImpl extends SearchDetailChipBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 so everything reads as dirty until the constructor's invalidateAll sets the
   * full-rebind bit 0x2.
   */
  private long mDirtyFlags = -1L;

  public SearchFilterChipBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // A single view is mapped; bindings[0] is the root, which is the chip itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds
    ));
  }

  private SearchFilterChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is cast to the chip type that the parent constructor stores as the chip field used
    // below.
    super(bindingComponent, root, 0
        , (com.lorderel.android.syreren.ui.common.search_detail.SearchDetailChip) bindings[0]
    );
    // Clears the tag that mapBindings used to locate the chip.
    this.chip.setTag(null);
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
      // Bit 0x2 alone still passes the 0x3 test in executeBindings, so the first pass reads mItem
      // even when setItem was never called.
      mDirtyFlags = 2;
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
    // 26 is the id that setItem reports through notifyPropertyChanged. Any other id returns false,
    // telling the caller the variable does not belong to this layout.
    if (26 == variableId) {
      setItem((com.lorderel.android.syreren.database.entity.SearchDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(com.lorderel.android.syreren.database.entity.SearchDetail item) {
    this.mItem = item;
    synchronized(this) {
      // The bit is set under the same lock executeBindings uses, so a concurrent pass cannot clear
      // it between the set and the rebind request.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen inside the lock, so a setItem during binding leaves its bit
      // set for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    com.lorderel.android.syreren.database.entity.SearchDetail item = mItem;
    java.lang.String itemKey = null;
    java.lang.String itemType = null;

    // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so the item is read. A fresh
    // binding has 0x2, and 0x2 & 0x3 = 0x2, so it is read too.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves title, key and type null, so the chip text is set to null and
        // applyDetail receives nulls.
        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.key
          itemKey = item.getKey();
          // read item.type
          itemType = item.getType();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Both updates sit in one branch, so the chip text and its detail styling are always
      // refreshed together from the same item.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip, itemTitle);
      com.lorderel.android.syreren.ui.common.search_detail.SearchDetailChipKt.applyDetail(this.chip, itemKey, itemType);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
