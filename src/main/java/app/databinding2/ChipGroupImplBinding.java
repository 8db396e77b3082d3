/*
 * Concrete binding for the chip-group layout. It has no variables and no observed fields, so its
 * dirty-flag cycle only records that a rebind was requested. The public constructor maps the view
 * tree into a one-slot array. The private constructor then takes the chip group from slot 0,
 * clears its tag and schedules the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public class ChipGroupImplBinding extends ChipGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;
    public ChipGroupImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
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
        // There is nothing to apply, so a pass only clears the state that hasPendingBindings
        // reports.
        synchronized(this) {
            this.dirtyFlags = 0;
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

    private ChipGroupImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ChipGroup) bindings[0]);
        // Clears the tag that was used to locate the view during mapping, then registers this
        // binding on the root.
        this.chipGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
