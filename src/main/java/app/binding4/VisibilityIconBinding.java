/*
 * Drives the visibility of two icons from two int values: mPrimaryIcon from the superclass and the
 * SyrerenIcon mIcon held here. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings clears the flags and applies a value only when its bit or the all-invalid bit 4
 * is set. The constructor maps four views, putting the image view into slot 3 through its id.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingIds;
import app.ui.ViewIds;

import com.lorderel.android.util.ui.SyrerenIcon;

public class VisibilityIconBinding extends DeletableImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the image view's id, which fills slot 3; the other views take slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imageView, 3);
    }
    @NonNull
    private final SyrerenIcon mIcon;
    @NonNull
    private final ConstraintLayout mContainer;
    /**
     * Bit 0x1 is secondary visibility, 0x2 is primary and 0x4 is all-invalid.
     */
    private long mDirtyFlags;

    public VisibilityIconBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: container 0, two SyrerenIcons at 1 and 2, and the image view at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BindingIds.secondaryVisibility == variableId) {
            // The Object is unboxed through Integer: null throws NullPointerException and a
            // non-Integer throws ClassCastException. An unknown id returns false.
            setSecondaryVisibility((int) variable);
        } else if (BindingIds.primaryVisibility == variableId) {
            setPrimaryVisibility((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondaryVisibility(final int visibility) {
        // Goes straight to View.setVisibility later, so it should be a constant such as
        // View.VISIBLE or View.GONE.
        mSecondaryVisibility = visibility;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingIds.secondaryVisibility);
        super.requestRebind();
    }

    @Override
    public void setPrimaryVisibility(final int visibility) {
        mPrimaryVisibility = visibility;
        synchronized (this) {
            // Bit 0x2 reaches only mPrimaryIcon in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingIds.primaryVisibility);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step so no setter's bit is lost between
            // passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int secondaryVisibility = mSecondaryVisibility;
        final int primaryVisibility = mPrimaryVisibility;
        // 5 is secondary or all-invalid, and 6 is primary or all-invalid. Example: after only
        // setPrimaryVisibility the flags are 2; 2 & 6 is 2, so the primary icon updates, while 2 &
        // 5 is 0, so mIcon keeps its visibility.
        final long iconDirty = dirtyFlags & 5;

        if ((dirtyFlags & 6) != 0) {
            this.mPrimaryIcon.setVisibility(primaryVisibility);
        }

        if (iconDirty != 0) {
            this.mIcon.setVisibility(secondaryVisibility);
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
            // 4 alone matches both masks, so the first pass sets both visibilities.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private VisibilityIconBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Slots 1 and 3 go to the superclass; slot 2 becomes mIcon and slot 0 the container below.
        super(bindingComponent, root, 0, (SyrerenIcon) bindings[1], (ImageView) bindings[3]);
        // All bits stay set during wiring until invalidateAll sets 4.
        mDirtyFlags = -1;
        mPrimaryIcon.setTag(null);
        mContainer = (ConstraintLayout) bindings[0];
        mContainer.setTag(null);
        mIcon = (SyrerenIcon) bindings[2];
        mIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
