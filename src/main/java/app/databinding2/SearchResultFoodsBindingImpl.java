/*
 * Binds a search results list. titleText is shown only while the SearchResultFoodsListViewModel
 * reports recipeLoading, and each full pass gives the recycler view fixed inset handling.
 * setViewModel or a recipeLoading emission sets dirty bits and requests a rebind. executeBindings
 * snapshots the bits, re-registers the LiveData and applies the result. The stored SearchViewModel
 * is never read by executeBindings.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchResultFoodsBindingImpl extends SearchResultsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // progressBar is found by id in slot 3. Slot 0 is emptyLayout, and slots 1 and 2 are the
        // tagged recycler view and titleText.
        sViewsWithIds.put(app.di.ViewIds.progressBar, 3);
    }

    /**
     * Starts as all ones until the constructor's invalidateAll sets only 0x8, the full-rebind bit.
     */
    private long dirtyFlags = -1L;
    public SearchResultFoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultFoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
        this.titleText.setTag(null);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
        // Id 125 sets the search view model and id 153 the results view model; any other id
        // returns false.
        if (125 == variableId) {
            setSearchViewModel((com.lorderel.android.syreren.ui.main.search.SearchViewModel) variable);
        }
        else if (153 == variableId) {
            setViewModel((com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind.
     */
    public void setSearchViewModel(@Nullable com.lorderel.android.syreren.ui.main.search.SearchViewModel SearchViewModel) {
        this.searchViewModel = SearchViewModel;
    }
    private com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel viewModel;

    @Override
    public void setResultsViewModel(@Nullable com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel resultsViewModel) {
        // Both setter names share one path, so either one sets 0x4 and notifies id 153.
        setViewModel(resultsViewModel);
    }

    public void setViewModel(@Nullable com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return ViewModelIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 from the observed recipeLoading LiveData sets 0x1; any other fieldId is ignored
     * and returns false.
     */
    private boolean ViewModelIsLoading(androidx.lifecycle.MutableLiveData ViewModelIsLoading, int fieldId) {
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
        int viewModelIsLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData viewModelIsLoading = null;
        com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel viewModel = this.viewModel;
        boolean viewModelIsLoadingGetValue = false;
        java.lang.Boolean viewModelIsLoadingGetValue2 = null;

        // 0xd combines 0x1 (recipeLoading emitted), 0x4 (new view model) and 0x8 (full rebind).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.recipeLoading
                    viewModelIsLoading = viewModel.getRecipeLoading();
                }
                // Keeps slot 0 observing the current view model's recipeLoading, dropping the old
                // observer when the source changes or becomes null.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.recipeLoading.getValue()
                    viewModelIsLoadingGetValue2 = (java.lang.Boolean) viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recipeLoading.getValue())
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue2);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (safeUnbox(viewModel.recipeLoading.getValue())) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                viewModelIsLoadingGetValueViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // true gives VISIBLE. false, or a null LiveData or value, unboxes to false and gives GONE,
        // so titleText starts hidden.
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleText.setVisibility(viewModelIsLoadingGetValueViewVISIBLEViewGONE);
        }
        // Runs only on a full rebind, with a fixed set of boolean options, because no data feeds
        // it.
        if ((dirtyFlags & 0x8L) != 0) {
            dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.recyclerView, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.recipeLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.recipeLoading.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
        flag 5 (0x20L): safeUnbox(viewModel.recipeLoading.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
