/*
 * Binds a search result screen: a progress bar driven by a recipe-loading LiveData, a message text
 * driven by a second loading LiveData, and inset handling on the result list. The two LiveData
 * objects are observed in slots 0 and 1; a change sets bit 0x1 or 0x2. setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings reads again only the dirty slots, updates the matching
 * view, and applies insets only on a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class SearchResultBindingImpl extends FragmentSearchResultListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views: all four slots come from binding tags, and the root LinearLayout
     * itself is slot 0, handed to the superclass as contentLayout.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;

    public SearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (ProgressBar) bindings[2]
            , (LinearLayout) bindings[0]
            , (EpoxyRecyclerView) bindings[1]
            );
        this.messageText.setTag(null);
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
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
                // Bit 0x8 is the only bit that applies insets again, so they are applied once per
                // invalidation, starting with the one from the constructor.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is registered with getBrateRenLoading, whatever the handler name suggests.
        switch (localFieldId) {
        case 0 :
            return onChangeModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeModelEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmpty(androidx.lifecycle.MutableLiveData ModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 153 is accepted; any other id returns false.
            if (153 == variableId) {
                setViewModel((SearchResultListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchResultListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both view masks, so a new model means both LiveData objects are read
            // and observed again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchResultListViewModel viewModel = this.mViewModel;
        // Starts at 0, which is View.VISIBLE, and is only ever lowered to GONE below. It is
        // applied only under the same 0xe mask that computes it.
        int mEmptyTextViewVisibilityIfBrateRenLoadingElse8 = 0;
        int mProgressViewVisibilityIfRecipesLoadingElse8;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is slot 0, the model or a full invalidation.
            long recipesLoadingDirtyFlags = dirtyFlags & 0xdL;
            if (recipesLoadingDirtyFlags != 0) {
                LiveData viewModelRecipesLoading;
                if (viewModel != null) {
                    viewModelRecipesLoading = viewModel.isRecipeLoading();
                } else {
                    viewModelRecipesLoading = null;
                }
                // Observes slot 0 with the current LiveData, or stops observing when there is no
                // model.
                updateLiveDataRegistration(0, viewModelRecipesLoading);
                boolean ViewModelRecipesLoading = ViewDataBinding.safeUnbox(viewModelRecipesLoading != null ? (Boolean) viewModelRecipesLoading.getValue() : null);
                if (recipesLoadingDirtyFlags != 0) {
                    if (ViewModelRecipesLoading) {
                            // Records the branch taken, in the local flags only: 0x80 when loading
                            // and 0x40 otherwise.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // For example, isRecipeLoading holding true gives VISIBLE, while false, no value
                // or no model gives GONE through safeUnbox.
                mProgressViewVisibilityIfRecipesLoadingElse8 = ViewModelRecipesLoading ? View.VISIBLE : View.GONE;
            } else {
                mProgressViewVisibilityIfRecipesLoadingElse8 = 0;
            }
            // Mask 0xe is slot 1, the model or a full invalidation.
            long brateRenLoadingDirtyFlags = dirtyFlags & 0xeL;
            if (brateRenLoadingDirtyFlags != 0) {
                LiveData viewModelBrateRenLoading;
                if (viewModel != null) {
                    viewModelBrateRenLoading = viewModel.getBrateRenLoading();
                } else {
                    viewModelBrateRenLoading = null;
                }
                updateLiveDataRegistration(1, viewModelBrateRenLoading);
                boolean ViewModelBrateRenLoading = ViewDataBinding.safeUnbox(viewModelBrateRenLoading != null ? (Boolean) viewModelBrateRenLoading.getValue() : null);
                if (brateRenLoadingDirtyFlags != 0) {
                    if (ViewModelBrateRenLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The message therefore stays visible while the value is true, and is GONE when
                // the value is false or missing or when there is no model.
                if (!ViewModelBrateRenLoading) {
                    mEmptyTextViewVisibilityIfBrateRenLoadingElse8 = View.GONE;
                }
            }
        } else {
            // Reached only when no tracked bit is set, in which case none of the apply blocks
            // below runs.
            mProgressViewVisibilityIfRecipesLoadingElse8 = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.messageText.setVisibility(mEmptyTextViewVisibilityIfBrateRenLoadingElse8);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(mProgressViewVisibilityIfRecipesLoadingElse8);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the fifth flag is true, and this runs only when bit 0x8 is set.
            InsetterBindingAdapters.applyInsetsFromBooleans(this.resultList, false, false, false, false, true, false, false, false,
                false, false, false, false, false, false, false, false, false);
        }
    }
}
