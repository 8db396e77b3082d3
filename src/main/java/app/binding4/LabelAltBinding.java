/*
 * Binds a label string to one TextView inside a LinearLayout. setLabel stores the text, sets bit
 * 0x1 and requests a rebind. executeBindings then clears the flags and writes the label if bit 0x1
 * or the all-invalid bit 0x8 is set. The two integer values are accepted by setVariable and their
 * setters but only stored; no view reads them here.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabelAltBinding extends BaseLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mContainer;
    /**
     * Bit 0x1 is the label and 0x8 is set by invalidateAll.
     */
    private long mDirtyFlags;

    public LabelAltBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two slots: the container at 0 and the text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // A value that is not a String throws ClassCastException; a null label is allowed and
        // later written as-is.
        if (BindingIds.label == variableId) {
            this.setLabel((String) variable);
        } else if (BindingIds.secondaryValue == variableId) {
            this.setSecondaryValue((Integer) variable);
        } else if (BindingIds.primaryValue == variableId) {
            this.setPrimaryValue((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value without marking anything dirty, so this call alone schedules no rebind.
     */
    public void setSecondaryValue(@Nullable final Integer secondaryValue) {
        mSecondaryValue = secondaryValue;
    }

    public void setPrimaryValue(@Nullable final Integer primaryValue) {
        mPrimaryValue = primaryValue;
    }

    public void setLabel(@Nullable final String label) {
        mLabel = label;
        // Sets the label bit under the lock so a concurrent executeBindings cannot clear it
        // unseen.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingIds.label);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together so a label set during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String label = mLabel;

        // 0x9 is label or all-invalid. Example: a new binding has flags 0x8, so the first pass
        // writes the label, which is null if setLabel was never called.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(textView, label);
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
            // Replaces the flags with the all-invalid bit, which covers any pending 0x1.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private LabelAltBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // Every bit set until invalidateAll narrows the flags to 0x8.
        mDirtyFlags = -1L;
        mContainer = (LinearLayout) bindings[0];
        // Clears the tags on both mapped views once they are held in fields.
        mContainer.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
