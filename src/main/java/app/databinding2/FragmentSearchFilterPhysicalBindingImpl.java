/*
 * Holds seventeen view references for a search-filter screen and keeps the usual dirty-flag cycle,
 * but pushes no values into them. The view model is only stored, and a binding pass only clears
 * the pending flags. Slot 0 is the root scroll view, and slots 1 to 16 are found by view ID
 * through the static map. The views are handed to the base class constructor, which exposes them
 * as fields such as scrollView.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import com.google.android.material.chip.ChipGroup;
import com.lorderel.android.syreren.ui.main.search.SearchFilterPhysicalViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public class FragmentSearchFilterPhysicalBindingImpl extends FragmentSearchFilterPhysicalBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view ID to its slot in the bindings array. The root is not in this map and
        // takes slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.toolbarTitle, 1);
        viewsWithIds.put(ViewIds.resetButton, 2);
        viewsWithIds.put(ViewIds.filterChipGroup, 3);
        viewsWithIds.put(ViewIds.filterList, 4);
        viewsWithIds.put(ViewIds.filterTitle, 5);
        viewsWithIds.put(ViewIds.closeIcon, 6);
        viewsWithIds.put(ViewIds.searchButton, 7);
        viewsWithIds.put(ViewIds.resultCountText, 8);
        viewsWithIds.put(ViewIds.selectedChipGroup, 9);
        viewsWithIds.put(ViewIds.keywordTitle, 10);
        viewsWithIds.put(ViewIds.keywordEdit, 11);
        viewsWithIds.put(ViewIds.keywordClearIcon, 12);
        viewsWithIds.put(ViewIds.keywordHint, 13);
        viewsWithIds.put(ViewIds.keywordButton, 14);
        viewsWithIds.put(ViewIds.historyChipGroup, 15);
        viewsWithIds.put(ViewIds.suggestionList, 16);
    }

    public FragmentSearchFilterPhysicalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 17 slots: index 0 for the root plus the 16 mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private FragmentSearchFilterPhysicalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter at that position. The slot numbers
        // are deliberately not in ascending order, so an added or moved view needs both the map
        // and this list kept in step.
        super(bindingComponent, root, 0,
                (ChipGroup) bindings[9],
                (AppCompatButton) bindings[2],
                (ChipGroup) bindings[15],
                (SyrerenIcon) bindings[6],
                (SyrerenIcon) bindings[12],
                (EditText) bindings[11],
                (TextView) bindings[10],
                (RecyclerView) bindings[16],
                (AppCompatButton) bindings[14],
                (RecyclerView) bindings[4],
                (ChipGroup) bindings[3],
                (AppCompatButton) bindings[7],
                (ScrollView) bindings[0],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[13]);

        // Only the root's tag is cleared here, because the other views were located by ID.
        this.scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * After construction, the only bit ever set is 0x2, the full invalidation from invalidateAll.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 153 is accepted, and any other id returns false.
        boolean changed = false;
        if (153 == variableId) {
            this.setViewModel((SearchFilterPhysicalViewModel) value);
            changed = true;
        }
        return changed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(SearchFilterPhysicalViewModel ViewModel) {
        // Stores the view model without marking a dirty bit, notifying or requesting a rebind, so
        // this call refreshes no views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags so that hasPendingBindings returns false; there are no values to
            // push.
            this.dirtyFlags = 0;
        }

    }

}
