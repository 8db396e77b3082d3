/*
 * Shows or hides a footer container according to a LiveData<Boolean> loading value taken from a
 * FooterViewModel. setModel records bit 2 and requests a rebind. executeBindings reads the model's
 * loading LiveData and registers it as local field 0, so later value changes come back through
 * onFieldChange and set bit 1. It then makes the container VISIBLE (0) when the value is true, or
 * GONE (8) otherwise. invalidateAll sets bit 4, so the first pass runs even when there is no
 * model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.syreren.ui.common.FooterViewModel;

import app.di.ViewIds;

public class FooterLoadingBinding extends FooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout container;
    /**
     * Bit 1 means the loading LiveData changed, 2 means the model was replaced and 4 means a full
     * invalidation; bits 8 and 16 are added only inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the progress bar id to array index 1, which the private constructor casts to
        // ProgressBar.
        sparseIntArray.put(ViewIds.progressBar, 1);
    }

    public FooterLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onLiveDataChanged(LiveData liveData, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings, and it is the only
        // observed slot because the constructor passes a count of 1.
        if (localFieldId != 0) {
            return false;
        }
        return onLiveDataChanged((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 153 is accepted; any other id returns false without touching the model.
        if (153 != variableId) {
            variableSet = false;
        } else {
            setModel((FooterViewModel) variable);
        }
        return variableSet;
    }

    public void setModel(FooterViewModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        LiveData<Boolean> modelLoading;
        int value;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FooterViewModel model2 = this.model;
        if ((dirtyFlags & 7) != 0) {
            Boolean modelLoadingValue = null;
            if (model2 != null) {
                modelLoading = model2.getLoading();
            } else {
                modelLoading = null;
            }
            // This runs on every pass, so slot 0 always tracks the loading LiveData of whichever
            // model is current, or null when there is no model.
            updateLiveDataRegistration(0, modelLoading);
            if (modelLoading != null) {
                modelLoadingValue = modelLoading.getValue();
            }
            // safeUnbox turns null into false, so a missing model, LiveData or value hides the
            // container.
            boolean visible = ViewDataBinding.safeUnbox(modelLoadingValue);
            if (dirtyFlags != 0) {
                if (visible) {
                    dirtyFlags2 = 16;
                } else {
                    dirtyFlags2 = 8;
                }
                dirtyFlags |= dirtyFlags2;
            }
            // For example, true gives 0 (View.VISIBLE), while false or null gives 8 (View.GONE).
            if (visible) {
                value = 0;
            } else {
                value = 8;
            }
        } else {
            // This value is never used, because with no bit of 7 set the check below skips
            // setVisibility.
            value = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            this.container.setVisibility(value);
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
            // 4 falls inside mask 7, so the first pass works out visibility even before a model is
            // set.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private FooterLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the loading LiveData observer.
        super(bindingComponent, root, 1, (ProgressBar) bindings[1]);
        this.mDirtyFlags = -1;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
