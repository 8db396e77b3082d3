/*
 * Concrete binding for a scroll view layout with three text views and an action button, whose
 * fields live in the parent SummaryBinding. It has no variables. Its only binding step applies a
 * fixed visibility value to the action button on a pass that follows invalidateAll. Mapping fills
 * a five-slot array: the three text views are found by view id, and the scroll view and button are
 * taken from slots 0 and 1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;
import databinding.ViewAdapters;

public class ScrollContentBinding extends SummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 2, 3 and 4 must
        // match the casts in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.primaryTextId, 2);
        viewsWithIds.put(ViewIds.secondaryTextId, 3);
        viewsWithIds.put(ViewIds.tertiaryTextId, 4);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;

    private long dirtyFlags = -1L;
    public ScrollContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the scroll view, 1 for the button, and 2 to 4 for the text views
        // looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a flag set during the pass schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll or from the initial all-ones value, so the
        // visibility is applied on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewAdapters.bindVisibility(this.actionButton, 8);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ScrollContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 2, 3 and 4 and then slot 1 to the parent constructor, in the order its
        // parameters expect.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (AppCompatButton) bindings[1]);
        // Only the two views taken from tagged slots have their tags cleared here.
        this.actionButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
