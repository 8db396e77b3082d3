/*
 * Pushes two boolean flags, editable and editMode, onto the five DeletableImageView cells of a
 * grid. Each setter stores its flag, sets its own dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock, then updates only the groups whose bit or the
 * all-invalid bit is set. Construction maps six views with no id map and calls invalidateAll, so
 * the first pass writes both flags to every cell.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.lorderel.android.syreren.new_menu.ui.DeletableImageView;

import app.ui.BindingIds;

public class EditableFiveGridBinding extends BaseEditableFiveGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 is editable, 0x2 is editMode and 0x4 is all-invalid.
     */
    private long mDirtyFlags;

    public EditableFiveGridBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: the grid at 0 and the items at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Unboxing a null Boolean into the setter throws NullPointerException. An unknown id
        // returns false and changes nothing.
        if (BindingIds.editable == variableId) {
            this.setEditable((Boolean) variable);
        } else if (BindingIds.editMode == variableId) {
            this.setEditMode((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditMode(final boolean editMode) {
        mEditMode = editMode;
        // The lock guards only the flags; the field write above and the rebind request below run
        // outside it.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners learn of the change before the rebind is scheduled.
        this.notifyPropertyChanged(BindingIds.editMode);
        super.requestRebind();
    }

    @Override
    public void setEditable(final boolean editable) {
        mEditable = editable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingIds.editable);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit, so the next pass picks it up instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean editable = mEditable;
        final boolean editMode = mEditMode;

        // 0x6 is editMode or all-invalid. Example: after only setEditable(true) the flags are 0x1;
        // 0x1 & 0x6 is 0, so this block is skipped and only the editable block below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            mItemOne.setEditMode(editMode);
            mItemTwo.setEditMode(editMode);
            mItemThree.setEditMode(editMode);
            mItemFour.setEditMode(editMode);
            mItemFive.setEditMode(editMode);
        }
        // 0x5 is editable or all-invalid; after invalidateAll the flags are 0x4, so both blocks
        // run.
        if ((dirtyFlags & 0x5L) != 0) {
            mItemOne.setEditable(editable);
            mItemTwo.setEditable(editable);
            mItemThree.setEditable(editable);
            mItemFour.setEditable(editable);
            mItemFive.setEditable(editable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces instead of ORing, because 0x4 alone already selects every update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private EditableFiveGridBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (GridLayout) bindings[0], (DeletableImageView) bindings[1], (DeletableImageView) bindings[2], (DeletableImageView) bindings[3], (DeletableImageView) bindings[4], (DeletableImageView) bindings[5]);
        // All bits stay set while the views are wired, so hasPendingBindings is true;
        // invalidateAll narrows the flags to 0x4.
        mDirtyFlags = -1L;
        // Clears the tags on the grid and the five items once they are held in fields.
        mGridLayout.setTag(null);
        mItemOne.setTag(null);
        mItemTwo.setTag(null);
        mItemThree.setTag(null);
        mItemFour.setTag(null);
        mItemFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
