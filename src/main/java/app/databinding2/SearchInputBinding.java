/*
 * Concrete binding that puts the keyword variable into the hint of the inherited search EditText;
 * the other mapped views are only passed to the superclass. setKeyword records bit 0 and requests
 * a rebind. executeBindings then copies and clears the flags under the lock before setting the
 * hint.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;
import com.google.android.material.chip.ChipGroup;
import com.lorderel.android.util.ui.SyrerenIcon;

public class SearchInputBinding extends SearchFilterChipsBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids place four views at indices 2 to 5. Index 0 is the root FrameLayout, and index 1,
    // which has no id entry, is the EditText.
    sViewsWithIds.put(ViewIds.searchChipScroll, 2);
    sViewsWithIds.put(ViewIds.searchBar, 3);
    sViewsWithIds.put(ViewIds.searchChipGroup, 4);
    sViewsWithIds.put(ViewIds.searchIcon, 5);
  }

  // bit 0: keyword, bit 1: invalidate all
  private long dirtyFlags = -1L;

  public SearchInputBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SearchInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must follow the superclass constructor, and the array indices are not in
    // sequence; for example, index 3 is the LinearLayout passed first.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (SyrerenIcon) bindings[5],
        (ChipGroup) bindings[4], (EditText) bindings[1], (FrameLayout) bindings[0],
        (HorizontalScrollView) bindings[2]);
    this.searchInput.setTag(null);
    this.inputLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 40 is accepted, and the String cast throws ClassCastException for a value
    // that is not a String.
    if (40 == variableId) {
      setKeyword((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setKeyword(@Nullable java.lang.String keyword) {
    this.keyword = keyword;
    synchronized (this) {
      dirtyFlags |= 0x01L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String hint = keyword;
    // 0x3 is the keyword bit plus the invalidate-all bit, so the first pass after construction
    // sets the hint, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.searchInput.setHint(hint);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces pending bits, and 0x2 matches the mask, so the hint is rewritten on
      // the next pass.
      dirtyFlags = 0x02L;
    }
    requestRebind();
  }
}
