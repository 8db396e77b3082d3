/*
 * Hosts two included grid layouts, a three-column one and a four-column one, and shows one of them
 * depending on an expanded flag. The included bindings are driven from here: the lifecycle owner,
 * invalidation, pending checks and binding passes are all forwarded to them. setExpanded marks bit
 * 0x8 and schedules a pass. executeBindings then switches the visibility of the two child roots
 * and runs both children's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorderel.android.syreren.syreren_network.menu.response.Menu;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

import app.di.ResourceIds;

public class MenuGridBinding extends AbstractMenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view at index 0 includes two layouts whose bindings fill result slots 1 and 2,
        // making three slots in all with the root frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_grid_recipes_column3", "view_grid_recipes_column4"},
            new int[] {1, 2},
            new int[] {ResourceIds.VIEW_GRID_RECIPES_COLUMN3, 
                ResourceIds.VIEW_GRID_RECIPES_COLUMN4});
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1;
    @NonNull
    private final RoundClipFrameLayout gridRoot;

    public MenuGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private  MenuGridBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindingResults) {
        super(bindingComponent, root, 2
           , (ImageGridBinding) bindingResults[1]
           , (DeletableIconGridBinding) bindingResults[2]
        );
        // Marks the children as contained, so a rebind requested by either child is routed through
        // this binding.
        setContainedBinding(this.gridColumn3);
        setContainedBinding(this.gridColumn4);
        this.gridRoot = (RoundClipFrameLayout) bindingResults[0];
        this.gridRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the four-column child and 1 is the three-column one, setting bits 0x1
        // and 0x2. The children themselves are refreshed by executeBindingsOn on every pass.
        switch (localFieldId) {
            case 0 :
                return onChangeGridColumn4((DeletableIconGridBinding) object, fieldId);
            case 1 :
                return onChangeGridColumn3((ImageGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGridColumn4(DeletableIconGridBinding GridColumn4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridColumn3(ImageGridBinding GridColumn3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both children so any LiveData they observe follows this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        gridColumn3.setLifecycleOwner(lifecycleOwner);
        gridColumn4.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (79 == variableId) {
                setMenu((Menu) variable);
            }
            else if (46 == variableId) {
                setExpanded((boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setMenu(@Nullable Menu Menu) {
        this.mMenu = Menu;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean expanded = this.mExpanded;
        int gridColumn3Visibility = 0;
        int gridColumn4Visibility = 0;

        // 0x18 is the expanded bit plus the full-refresh bit 0x10 set by invalidateAll, so both
        // visibilities are also computed on the first pass after construction.
        if ((dirtyFlags & 0x18L) != 0) {
            dirtyFlags |= expanded ? (0x40L | 0x100L) : (0x20L | 0x80L);

            // expanded shows the four-column grid, collapsed the three-column one
            gridColumn3Visibility = expanded ? View.GONE : View.VISIBLE;
            gridColumn4Visibility = expanded ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Guarded by the same mask because the default of 0 is View.VISIBLE; writing it
            // unconditionally would show both grids.
            this.gridColumn3.getRoot().setVisibility(gridColumn3Visibility);
            this.gridColumn4.getRoot().setVisibility(gridColumn4Visibility);
        }
        // Runs each child's pending bindings in this same pass rather than leaving them for a
        // separate one.
        executeBindingsOn(gridColumn3);
        executeBindingsOn(gridColumn4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has unapplied changes, so callers waiting on this
        // binding also wait on the nested ones.
        if (gridColumn3.hasPendingBindings()) {
            return true;
        }
        if (gridColumn4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-refresh bit alone and cascades invalidation to both children
                // before scheduling the pass.
                dirtyFlags = 0x10L;
        }
        gridColumn3.invalidateAll();
        gridColumn4.invalidateAll();
        requestRebind();
    }
}
