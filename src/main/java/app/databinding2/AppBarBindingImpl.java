/*
 * Binds an app-bar screen layout whose only dynamic work is applying window-inset handling to the
 * root CoordinatorLayout. The constructor maps the inflated view tree into a seven-slot array,
 * hands six named views to the superclass, keeps the root itself, then schedules a first binding
 * pass. Binding state lives in dirtyFlags, guarded by the instance lock: invalidateAll sets bit
 * 0x1, and executeBindings consumes that bit and applies insets once per invalidation. No
 * observable fields or variables feed this layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class AppBarBindingImpl extends AbstractAppBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so these ids
     * take slots 1 to 6, and the casts in the private constructor must use the same indices.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBarLayout, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.mainList, 3);
        sViewsWithIds.put(ViewIds.listDivider, 4);
        sViewsWithIds.put(ViewIds.listLabel, 5);
        sViewsWithIds.put(ViewIds.subList, 6);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    private final CoordinatorLayout rootLayout;

    public AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 is the root plus the six id-mapped views; it must stay one above the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (AppBarLayout) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // rootLayout.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // while views are being updated sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes a fixed flag list in which only the third and fifth booleans are true; the
            // call repeats only when invalidateAll sets bit 0x1 again.
            InsetterBindingAdapters.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, true, false, false, false,
                false, false, false, false, false, false, false, false, false);
        }
    }
}
