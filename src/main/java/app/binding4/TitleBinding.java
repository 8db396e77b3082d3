/*
 * Shows a title string in a TextView inside a LinearLayout. setTitle stores the text, sets bit
 * 0x1, notifies listeners and requests a rebind. executeBindings clears the flags and writes the
 * title when that bit or the all-invalid bit 0x2 is set. The constructor maps two views and ends
 * with invalidateAll, so the first pass always writes the title.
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

public class TitleBinding extends BaseTitleBinding {

    /**
     * Bit 0x1 is the title and 0x2 is all-invalid; shared with executeBindings under the instance
     * lock.
     */
    private long mDirtyFlags;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public TitleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Slot 0 is the root layout and slot 1 the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only the title id is handled; another id returns false. A non-String value throws
        // ClassCastException.
        if (BindingIds.title == variableId) {
            this.setTitle((String) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable final String title) {
        mTitle = title;
        synchronized (this) {
            // The bit is set under the lock so executeBindings cannot clear it half-seen.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together; a title set during this pass waits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String title = mTitle;

        // 0x3 is title or all-invalid. Example: right after construction the flags are 0x2, so the
        // first pass writes the title, null if none was set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mTitleView, title);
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
            // 0x2 covers the title update, so any pending 0x1 need not be kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private TitleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
        // All bits set until invalidateAll lowers the flags to 0x2.
        mDirtyFlags = -1L;
        // Clears the tags on the title view and root once they are held in fields.
        mTitleView.setTag(null);
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
