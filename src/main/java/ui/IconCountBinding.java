/*
 * Sizes and colors a single view: the index2 variable is passed to setWidthPixels and offset
 * becomes the background color. Each setter stores its value, marks a dirty bit under the lock
 * (0x1 index, 0x2 offset, 0x4 full rebind) and requests a rebind. executeBindings snapshots and
 * clears the bits and applies only what changed.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.common.ImageViewUtilsKt;
import app.binding5.BindingIds;

public class IconCountBinding extends IconCountBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public IconCountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Integer values are unboxed for the int setters, so a null fails there; unknown ids
        // return false.
        if (BindingIds.index2 == variableId) {
            setIndex((Integer) variable);
        }
        else if (BindingIds.offset == variableId) {
            setOffset((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOffset(int Offset) {
        this.mOffset = Offset;
        // Locked so the read-and-clear in executeBindings cannot lose this bit.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.offset);
        super.requestRebind();
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.index2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        int offset = mOffset;
        // Mask 0x6 is the offset bit or the full-rebind bit; mask 0x5 below is the index bit or
        // full rebind.
        long offsetDirty = dirtyFlags & 0x6L;

        // For example, after only setOffset the snapshot is 0x2, so the background is replaced and
        // setWidthPixels is not called.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewUtilsKt.setWidthPixels(this.rootView, index);
        }
        // The int is treated as a color, wrapped in a color drawable and set as the background.
        if (offsetDirty != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootView, androidx.databinding.adapters.Converters.convertColorToDrawable(offset));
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
                // Assignment drops the per-variable bits, but 0x4 lies in both masks, so width and
                // background are both reapplied.
                mDirtyFlags = 0x4L;
        }

            super.requestRebind();
    }



    private IconCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.view.View) bindings[0]
            );
        // The one view in the array, slot 0, is exposed as rootView; its tag is cleared and the
        // root is tagged with this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
