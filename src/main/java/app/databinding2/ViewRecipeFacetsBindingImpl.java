/*
 * Binds a search-result header. The title text view shows a resource string formatted with the
 * query, and both the title and the result list are shown or hidden according to the view model's
 * menuUpdateLoading LiveData. Each setter sets one dirty bit, a LiveData change sets another, and
 * executeBindings recomputes only the parts whose bits are set. The bits are 0x1 for a LiveData
 * change, 0x2 for a new query, 0x4 for a new view model and 0x8 for a full invalidation.
 * Observation of the LiveData lives in local field slot 0 and is refreshed on every visibility
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import res.AppStrings;

public class ViewRecipeFacetsBindingImpl extends ViewRecipeFacetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts all ones and is overwritten with 0x8 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    public ViewRecipeFacetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root layout, slot 1 the title text and slot 2 the result
        // list, matching the private constructor's casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    /**
     * Only fieldId 0 marks the LiveData bit. Returning true lets the base class schedule a rebind.
     */
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the menuUpdateLoading LiveData registered during executeBindings.
                // No other slot exists.
                return onChangeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124: query variable id, 153: view model variable id
        if (124 == variableId) {
            // A non-String value throws ClassCastException. A null value clears the query.
            setQuery((java.lang.String) variable);
        }
        else if (153 == variableId) {
            setViewModel((com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuery(@Nullable java.lang.String query) {
        // queryText is an inherited field. Setting it marks only the title for recomputation,
        // through bit 0x2.
        this.queryText = query;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel viewModel) {
        // Marks only the visibility path with bit 0x4, because the title text does not depend on
        // the view model.
        this.viewModel = viewModel;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so updates arriving mid-pass set new bits
        // and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String query = this.queryText;
        com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel viewModel = this.viewModel;
        java.lang.String javaLangStringFormatTitleTextResourcesGetStringStringResSearchResultTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMenuUpdateLoadingGetValue = false;
        int viewModelMenuUpdateLoadingGetValueViewVISIBLEViewGONE = 0;
        android.content.res.Resources titleTextResources = null;
        LiveData<java.lang.Boolean> viewModelMenuUpdateLoading = null;
        java.lang.Boolean viewModelMenuUpdateLoadingGetValue = null;
        java.lang.String stringResSearchResultTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMenuUpdateLoadingGetValue1 = false;

        // 0xa is 0x2 | 0x8, so the title is rebuilt on a new query or on a full invalidation.
        // Example: a LiveData change alone gives 0x1 & 0xa = 0, so the title text is left as it
        // was.
        if ((dirtyFlags & 0xaL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                // read titleText.getResources()
                titleTextResources = titleText.getResources();
            }


            // read titleText.getResources().getString(res.AppStrings.searchResultTitle)
            stringResSearchResultTitle = titleTextResources.getString(AppStrings.searchResultTitle);


            // read String.format(titleText.getResources().getString(res.AppStrings.searchResultTitle), query)
            javaLangStringFormatTitleTextResourcesGetStringStringResSearchResultTitle = java.lang.String.format(stringResSearchResultTitle, query);
        }
        // 0xd is 0x1 | 0x4 | 0x8, so visibility is recomputed when the LiveData fires, when the
        // model is replaced or on a full invalidation. A query change alone gives 0x2 & 0xd = 0,
        // which skips this block.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModel != null) {
                    // read viewModel.menuUpdateLoading
                    viewModelMenuUpdateLoading = viewModel.getMenuUpdateLoading();
                }
            // Runs even with a null model, which drops any LiveData observed earlier. A replaced
            // or cleared model therefore stops driving visibility.
            updateLiveDataRegistration(0, viewModelMenuUpdateLoading);


                if(viewModelMenuUpdateLoading != null) {
                    // read viewModel.menuUpdateLoading.getValue()
                    viewModelMenuUpdateLoadingGetValue = viewModelMenuUpdateLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.menuUpdateLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMenuUpdateLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMenuUpdateLoadingGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.menuUpdateLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMenuUpdateLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMenuUpdateLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMenuUpdateLoadingGetValue1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.menuUpdateLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelMenuUpdateLoadingGetValueViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelMenuUpdateLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the view already shows equal
            // text.
            TextViewBindingAdapter.setText(this.titleText, javaLangStringFormatTitleTextResourcesGetStringStringResSearchResultTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views share one visibility value, so the title is hidden together with the list
            // whenever menuUpdateLoading is not true.
            this.titleText.setVisibility(viewModelMenuUpdateLoadingGetValueViewVISIBLEViewGONE);
            this.resultList.setVisibility(viewModelMenuUpdateLoadingGetValueViewVISIBLEViewGONE);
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
            // 0x8 falls inside both the 0xa and 0xd masks, so one full pass fills the title and
            // sets both visibilities.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ViewRecipeFacetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot for menuUpdateLoading.
        // Slots 1 and 2 go to the parent constructor and are read back here as titleText and
        // resultList.
        super(bindingComponent, root, 1, (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags used to locate the mapped views, then registers this binding on the root
        // before the first pass is scheduled.
        this.titleText.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
