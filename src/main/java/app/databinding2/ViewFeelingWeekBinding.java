/*
 * Setting the view model or calling invalidateAll raises a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, reads the intensities LiveData,
 * moves the slot 0 observer onto it and passes its current list to bindWeekFeeling. When that
 * LiveData changes, onFieldChange sets bit 0x1, so the next pass reads the new value.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.feelingview.FeelingWeekView;
import com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel;

import feeling.view.FeelingWeekViewKtKt;

import java.util.List;

/**
 * The feeling chart's week page (view_feeling_week): feeds viewModel.intensities into the week view, observed in
 * local field slot 0, as ViewFeelingMonthBindingImpl does for the month page.
 */
public class ViewFeelingWeekBinding extends FeelingDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final FeelingWeekView mboundView1;

    // 0x1: intensities changed, 0x2: viewModel replaced, 0x4: full invalidate
    private long mDirtyFlags = -1L;

    public ViewFeelingWeekBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 holds the root layout and 1 holds the week view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewFeelingWeekBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the slot 0 that executeBindings registers the
        // LiveData into.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FeelingWeekView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'ed, because 0x4 alone already selects the only binding block
            // in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 153 is the view model id. Any other id returns false, so the caller knows the variable
        // was not taken.
        if (153 == variableId) {
            setViewModel((FeelingDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeelingDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 counts. Any other pair returns false and schedules no
        // rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock keeps a bit set during this pass for the next pass
        // instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeelingDetailViewModel viewModel = mViewModel;
        LiveData viewModelIntensities = null;
        List viewModelIntensitiesGetValue = null;
        // Any of the three bits passes this mask. For example, setViewModel alone gives 0x2 & 0x7
        // = 0x2, so the list is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.intensities
                viewModelIntensities = viewModel.getIntensities();
            }
            // Runs even with null, so the LiveData of a replaced or cleared view model stops being
            // observed.
            updateLiveDataRegistration(0, viewModelIntensities);
            if (viewModelIntensities != null) {
                viewModelIntensitiesGetValue = (List) viewModelIntensities.getValue();
            }
            // Receives null when the view model, its LiveData or the current value is missing.
            FeelingWeekViewKtKt.bindWeekFeeling(this.mboundView1, viewModelIntensitiesGetValue);
        }
    }
}
