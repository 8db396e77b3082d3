/*
 * Ties two int visibility values to two views of an image slot. Each setter stores its value, ORs
 * in its own dirty bit and requests a rebind. executeBindings later snapshots and clears the bits
 * under the lock, then pushes only the values whose bits are set; the full-invalidation bit forces
 * both. The constructor ends with invalidateAll, so the first pass applies both values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.AbstractImageLayoutBinding;
import com.lorderel.android.data.BR;
import com.lorderel.android.util.ui.SyrerenIcon;

/**
 * Binds the deletable image slot. Bit 0x1 is addButtonVisibility, 0x2 deleteButtonVisibility and
 * 0x4 a full invalidation.
 */
public class ImageCardBinding extends AbstractImageLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The photo is found by id at index 3; the two buttons carry binding tags 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lorderel.android.syreren.R.id.secondary_image, 3);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover the root plus the three child views that the private constructor hands to
    // the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SyrerenIcon) bindings[2]
        , (SyrerenIcon) bindings[1]
        , (ImageView) bindings[3]
        );
    // Clears the tags the layout used for mapping, now that the views are held in fields.
    this.imageContainer.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.primaryImage.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with 0x4 alone, which meets both masks in
    // executeBindings, so the first pass sets both visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.addButtonVisibility == variableId) {
      // The cast unboxes an Integer: a null variable throws NullPointerException and any other
      // type throws ClassCastException.
      setAddButtonVisibility((int) variable);
    } else if (BR.deleteButtonVisibility == variableId) {
      setDeleteButtonVisibility((int) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddButtonVisibility(int AddButtonVisibility) {
    this.mAddButtonVisibility = AddButtonVisibility;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.addButtonVisibility);
    super.requestRebind();
  }

  @Override
  public void setDeleteButtonVisibility(int DeleteButtonVisibility) {
    this.mDeleteButtonVisibility = DeleteButtonVisibility;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.deleteButtonVisibility);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear happen under the lock, so a setter called while views are being updated
      // leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int addButtonVisibility = mAddButtonVisibility;
    int deleteButtonVisibility = mDeleteButtonVisibility;

    // 0x5 means the add bit or full invalidation. Example: after only setAddButtonVisibility the
    // flags are 0x1; 0x1 & 0x5 is nonzero, so imageContainer updates, while 0x1 & 0x6 is zero, so
    // primaryImage is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      this.imageContainer.setVisibility(addButtonVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.primaryImage.setVisibility(deleteButtonVisibility);
    }
  }
}
