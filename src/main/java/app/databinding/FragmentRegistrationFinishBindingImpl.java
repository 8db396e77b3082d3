/*
 * Binds the registration-finish screen to a RegistrationFinishViewModel. Four LiveData values
 * drive the visibility of the icon, the progress bar and the status text, and the status text's
 * message. Each LiveData is observed as a local field whose change sets one dirty bit;
 * setViewModel sets 0b10000 and invalidateAll sets 0b100000. executeBindings then re-reads and
 * applies only the values whose own bit, or one of those two bits, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.models.BindingVariables;
import com.lorderel.android.syreren.registration.pre.RegistrationFinishViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentRegistrationFinishBindingImpl extends RegistrationFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public FragmentRegistrationFinishBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots, all tagged bound views: 0 root, 1 icon, 2 statusText, 3 progressBar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentRegistrationFinishBindingImpl(DataBindingComponent bindingComponent, View view,
                                       Object[] bindings) {
        // The 4 is the number of local observable fields, ids 0 to 3 in onFieldChange.
        super(bindingComponent, view, 4,
                (com.lorderel.android.util.ui.SyrerenIcon) bindings[1],
                (android.widget.ProgressBar) bindings[3],
                (android.widget.TextView) bindings[2]);
        // Clears the layout tags that mapBindings used to find the bound views.
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0b100000 is part of every read mask, so a full invalidation re-reads all
                // four LiveData.
                this.dirtyFlags = 0b100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object mask, int bindingComponent) {
        // Ids match the registrations in executeBindings: 0 getLoadingVisibility, 1
        // getContentVisibility, 2 getProgressVisibility, 3 getErrorMessage. Each handler sets its
        // bit only for BindingVariables.all.
        switch (localFieldId) {
        case 0 :
            return onChangeProgressData((LiveData) mask, bindingComponent);
        case 1 :
            return onChangeErrorData((LiveData) mask, bindingComponent);
        case 2 :
            return onChangeTitleData((LiveData) mask, bindingComponent);
        case 3 :
            return onChangeHeaderData((androidx.lifecycle.MutableLiveData) mask, bindingComponent);
        }
        return false;
    }

    private boolean onChangeProgressData(LiveData data, int bindingComponent) {
        if (bindingComponent == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorData(LiveData data, int bindingComponent) {
        if (bindingComponent == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleData(LiveData data, int bindingComponent) {
        if (bindingComponent == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderData(androidx.lifecycle.MutableLiveData header, int bindingComponent) {
        if (bindingComponent == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0b1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so updates made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegistrationFinishViewModel viewModel = this.viewModel;
        java.lang.String errorMessageValue = null;
        int loadingVisibilityViewVisibility = 0;
        int errorVisibilityViewVisibility = 0;
        int progressVisibilityViewVisibility = 0;

        // Example: errorMessage changes and sets 0b1000. Only the 0b111000 read runs, and only the
        // status text's message is updated.
        if ((dirtyFlags & 0b111111L) != 0) {
            if ((dirtyFlags & 0b110001L) != 0) {
                    // read viewModel.loadingVisibility
                    LiveData loadingVisibilityData = viewModel != null ? viewModel.getLoadingVisibility() : null;
                    // Observes under field 0 and replaces any earlier LiveData there; with a null
                    // view model the registration is dropped.
                    updateLiveDataRegistration(0, loadingVisibilityData);
                    // A null holder or value unboxes to 0, which equals View.VISIBLE, so the icon
                    // shows until a value arrives.
                    loadingVisibilityViewVisibility = ViewDataBinding.safeUnbox(loadingVisibilityData != null ? (Integer) loadingVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0b110010L) != 0) {
                    // read viewModel.errorVisibility
                    LiveData errorVisibilityData = viewModel != null ? viewModel.getContentVisibility() : null;
                    // Field 1 reads getContentVisibility(), and its value sets the status text's
                    // visibility below.
                    updateLiveDataRegistration(1, errorVisibilityData);
                    errorVisibilityViewVisibility = ViewDataBinding.safeUnbox(errorVisibilityData != null ? (Integer) errorVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0b110100L) != 0) {
                    // read viewModel.progressVisibility
                    LiveData progressVisibilityData = viewModel != null ? viewModel.getProgressVisibility() : null;
                    updateLiveDataRegistration(2, progressVisibilityData);
                    // The same unboxing applies: a missing value leaves the progress bar visible.
                    progressVisibilityViewVisibility = ViewDataBinding.safeUnbox(progressVisibilityData != null ? (Integer) progressVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0b111000L) != 0) {
                    // read viewModel.errorMessage
                    LiveData errorMessageData = viewModel != null ? viewModel.getErrorMessage() : null;
                    updateLiveDataRegistration(3, errorMessageData);
                    // With no LiveData the message stays null, and the status text is cleared.
                    if (errorMessageData != null) {
                        errorMessageValue = (java.lang.String) errorMessageData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0b110001L) != 0) {
                this.icon.setVisibility(loadingVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0b110100L) != 0) {
                this.progressBar.setVisibility(progressVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0b111000L) != 0) {
                TextViewBindingAdapter.setText(this.statusText, errorMessageValue);
        }
        if ((dirtyFlags & 0b110010L) != 0) {
                // Visibility comes from field 1 and the text from field 3, so each is updated only
                // when its own bit is set.
                this.statusText.setVisibility(errorVisibilityViewVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BindingVariables.viewModel == variableId) {
                setViewModel((com.lorderel.android.syreren.registration.pre.RegistrationFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorderel.android.syreren.registration.pre.RegistrationFinishViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0b10000 is part of every read mask, so a new model re-registers all four
            // observers.
            dirtyFlags |= 0b10000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
}
