/*
 * Holds a root layout, a tab layout and a view pager, with nothing bound to them. There are no
 * variables or observable fields, so the only dirty state is the full-refresh bit 0x1, which
 * executeBindings simply clears. The binding's work is limited to locating the three views and
 * clearing the root's lookup tag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.di.ViewIds;

public class TabPagerBinding extends AbstractMainTabsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tab layout and view pager are found by id into slots 1 and 2. Slot 0, the root,
        // comes from its binding tag, which the constructor then clears.
        sViewsWithIds.put(ViewIds.tabLayout, 1);
        sViewsWithIds.put(ViewIds.viewPager, 2);
    }

    private long dirtyFlags = -1;

    public TabPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private  TabPagerBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindingResults) {
        super(bindingComponent, root, 0
           , (ConstraintLayout) bindingResults[0]
           , (ViewPager) bindingResults[2]
           , (TabLayout) bindingResults[1]
        );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
        // Only clears the flags, so hasPendingBindings reports false after the first pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit so hasPendingBindings reports work until the scheduled pass
                // runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
