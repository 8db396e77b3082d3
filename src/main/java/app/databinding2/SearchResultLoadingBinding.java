/*
 * Drives a paged-list footer whose progress bar is shown while the search-result view model
 * reports recipes loading and hidden otherwise. The loading flag is a LiveData observed in slot 0;
 * its changes set dirty bit 1, setViewModel sets bit 2 and invalidateAll sets bit 4.
 * executeBindings clears the flags under the lock, re-registers the observer on the current
 * LiveData, unboxes its value and maps it to a visibility for the bar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel;

public class SearchResultLoadingBinding extends EpoxyViewPagedListFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Only fieldId 0 marks the loading flag dirty and requests a rebind.
     */
    private boolean onLoadingChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 153 is the only variable id handled; anything else returns false.
        if (153 == variableId) {
            setViewModel((SearchResultListViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        int progressBarVisibility_viewModelRecipesLoadingBoolean = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchResultListViewModel object = this.viewModel;
        boolean boolean_viewModelRecipesLoadingBoolean = false;
        // Mask 7 covers all three bits, so any change rereads the loading flag.
        if (!((dirtyFlags & 7) == 0)) {
            LiveData recipesLoading = object != null ? object.isRecipeLoading() : null;
            this.updateLiveDataRegistration(0, recipesLoading);
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // LiveData hides the bar.
            boolean_viewModelRecipesLoadingBoolean = ViewDataBinding.safeUnbox(recipesLoading != null ? (Boolean) recipesLoading.getValue() : null);
        }
        if (!((dirtyFlags & 7) == 0)) {
            // Example: the LiveData emits true, bit 1 is set, 1 & 7 = 1, and the bar becomes
            // VISIBLE; emitting false makes it GONE.
            if (boolean_viewModelRecipesLoadingBoolean) {
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }
            // GONE, so the bar takes no space when not loading.
            progressBarVisibility_viewModelRecipesLoadingBoolean = boolean_viewModelRecipesLoadingBoolean ? View.VISIBLE : View.GONE;
        }
        // Skipped when no bit is dirty, so the initial 0 is never written to the bar.
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(progressBarVisibility_viewModelRecipesLoadingBoolean);
        }
    }

    public SearchResultLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // 2 captured views: the root in slot 0 and the progress bar in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchResultLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, the loading LiveData.
        super(bindingComponent, root, 1, (ProgressBar) bindings[1]);
        mDirtyFlags = -1;
        progressBar.setTag(null);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 set in the constructor, so only bit 4 is pending for the first pass.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setViewModel(SearchResultListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
}
