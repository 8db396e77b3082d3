/*
 * Binds a physical search filter layout that has a label and a search text field, mapped by id to
 * array indices 1 and 2, under a container at index 0. setVariable accepts only id 153 and hands
 * the value to setModel, which stores it in the parent's viewModel field. executeBindings only
 * clears the dirty bits and writes nothing to the views. onFieldChange always returns false,
 * because no observables are registered.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.search.SearchFilterPhysicalViewModel;

import app.di.ViewIds;

public class SearchFilterPhysicalBinding extends SearchFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout container;
    /**
     * invalidateAll sets it to 2 and executeBindings clears it; hasPendingBindings reports true
     * whenever it is nonzero.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.filterLabel, 1);
        // The private constructor casts index 2 to EditText and index 1 to TextView, so each id
        // must stay paired with its index.
        sViewsWithIds.put(ViewIds.searchText, 2);
    }

    public SearchFilterPhysicalBinding(DataBindingComponent bindingComponent, View root) {
        // Three bindings: the container and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, (SparseIntArray) sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (153 != variableId) {
            variableSet = false;
        } else {
            setModel((SearchFilterPhysicalViewModel) variable);
        }
        return variableSet;
    }

    public void setModel(SearchFilterPhysicalViewModel model) {
        // Only stores the model; no dirty bit is set, so hasPendingBindings is not affected.
        this.viewModel = model;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is the whole pass, and afterwards hasPendingBindings
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private SearchFilterPhysicalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the search text at index 2 before the label at index 1.
        super(bindingComponent, root, 0, (EditText) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
