/*
 * Binds a layout that has a coordinator root, an app bar, a toolbar and a recycler view, with no
 * variables and no observed fields. Its only work is applying one inset flag to the root view,
 * under dirty bit 0x1, which invalidateAll sets at construction.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import res.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class ToolbarRecyclerBinding extends MainAppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are ids only, with no binding expressions. mapBindings puts these views at indices
        // 1 to 3 for the base class constructor, and the root takes index 0.
        sViewsWithIds.put(ViewIds.appBarLayout, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.recyclerView, 3);
    }

    private final CoordinatorLayout mboundView0;
    private long dirtyFlags;

    public ToolbarRecyclerBinding(
            DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarRecyclerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (RecyclerView) bindings[3], (Toolbar) bindings[2]);
        // The -1 is replaced by 0x1 in invalidateAll, at the end of the constructor.
        this.dirtyFlags = -1;
        mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables: every id, known or not, returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 0x1, so after the first pass the inset flags are applied
        // again only when invalidateAll runs again.
        if ((dirtyFlags & 0x1) != 0) {
            InsetterBindingAdapters.applyInsetsFromBooleans(mboundView0, false, false, true, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false);
        }
    }
}
