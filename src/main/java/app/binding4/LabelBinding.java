/*
 * Shows a label string in one TextView inside a LinearLayout. Only setLabel marks the binding
 * dirty: it sets bit 0x1 and requests a rebind, and executeBindings writes the label when that bit
 * or the all-invalid bit 0x8 is set. The primary and secondary values pass through setVariable
 * into fields but never reach a view.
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

public class LabelBinding extends BaseTextBinding {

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
     * 0x1 marks a label change and 0x8 marks everything invalid.
     */
    private long mDirtyFlags;

    public LabelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The container fills slot 0 and the text view slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Checks the three ids in turn; an unknown id returns false. Casts fail with
        // ClassCastException on a wrong type, while null passes.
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
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    public void setSecondaryValue(@Nullable final Integer secondaryValue) {
        mSecondaryValue = secondaryValue;
    }

    public void setPrimaryValue(@Nullable final Integer primaryValue) {
        mPrimaryValue = primaryValue;
    }

    public void setLabel(@Nullable final String label) {
        mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new label before the rebind is requested.
        this.notifyPropertyChanged(BindingIds.label);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under one lock, so a concurrent setLabel is either seen
            // now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String label = mLabel;

        // Writes the label on 0x1 or 0x8. Example: flags 0x1 give 0x1 & 0x9 = 0x1, so the text
        // updates; flags 0 leave it alone.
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
            // 0x8 alone selects the label update, so pending bits need not be kept.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private LabelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // All bits stay set during wiring until invalidateAll sets 0x8.
        mDirtyFlags = -1L;
        mContainer = (LinearLayout) bindings[0];
        // Clears the tags on the container and text view after they are stored.
        mContainer.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
