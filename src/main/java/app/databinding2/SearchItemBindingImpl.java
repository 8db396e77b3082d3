/*
 * Binds one search tab item in which only titleText depends on data: its visibility follows the
 * SearchViewModel's allTabBadgeVisibility LiveData. setSearchViewModel and LiveData emissions set
 * dirty bits and request a rebind. executeBindings snapshots the bits, re-registers that LiveData
 * in slot 0 and applies the unboxed value.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchItemBindingImpl extends SearchItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tabIcon and tabTitle fill slots 2 and 3 of the four-slot array; slot 0 is the root and
        // slot 1 is the tagged titleText.
        sViewsWithIds.put(res.ViewIds.tabIcon, 2);
        sViewsWithIds.put(res.ViewIds.tabTitle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x4, the full-rebind bit.
     */
    private long dirtyFlags = -1L;
    public SearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of local observer slots, matching the single LiveData watched in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings read to find these views.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 153 is the only one accepted and goes to setSearchViewModel; any other id
        // returns false.
        if (153 == variableId) {
            setSearchViewModel((com.lorderel.android.syreren.ui.main.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.lorderel.android.syreren.ui.main.search.SearchViewModel SearchViewModel) {
        // A new view model sets 0x2, which falls inside the 0x7 mask, so the next pass re-reads
        // allTabBadgeVisibility from it.
        this.searchViewModel = SearchViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies under the same id 153 that setVariable accepts, then schedules a pass.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed source; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return ViewModelAllTabBadgeVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the LiveData change signal, sets 0x1 and makes the base class request a
     * rebind.
     */
    private boolean ViewModelAllTabBadgeVisibility(androidx.lifecycle.MutableLiveData ViewModelAllTabBadgeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelAllTabBadgeVisibility = 0;
        androidx.lifecycle.LiveData viewModelAllTabBadgeVisibility1 = null;
        com.lorderel.android.syreren.ui.main.search.SearchViewModel viewModel = this.searchViewModel;
        java.lang.Integer viewModelAllTabBadgeVisibilityGetValue = null;

        // Any of the three bits triggers the same single read, because there is only one source.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.allTabBadgeVisibility
                    viewModelAllTabBadgeVisibility1 = viewModel.getAllTabBadgeVisibility();
                }
                // Moves slot 0's observer onto the current LiveData, or removes it when the view
                // model or LiveData is null.
                updateLiveDataRegistration(0, viewModelAllTabBadgeVisibility1);


                if (viewModelAllTabBadgeVisibility1 != null) {
                    // read viewModel.allTabBadgeVisibility.getValue()
                    viewModelAllTabBadgeVisibilityGetValue = (java.lang.Integer) viewModelAllTabBadgeVisibility1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allTabBadgeVisibility.getValue())
                viewModelAllTabBadgeVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllTabBadgeVisibilityGetValue);
        }
        // A null view model, LiveData or value unboxes to 0, which is View.VISIBLE, so titleText
        // is shown by default.
        if ((dirtyFlags & 0x7L) != 0) {
            this.titleText.setVisibility(viewModelAllTabBadgeVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.allTabBadgeVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
