/*
 * Binds a view model's three LiveData strings (average title, morning average and night average)
 * into three text views. setViewModel sets bit 0x8, invalidateAll sets 0x10, and onFieldChange
 * sets one bit per observed LiveData slot. Each setter then asks for a rebind. executeBindings
 * takes a snapshot of the bits and clears them, re-registers each LiveData that is affected in its
 * own slot, reads its current value and writes that value to its view. All reads and writes of
 * mDirtyFlags hold the lock on this.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

/**
 * The blood-pressure detail's average row (epoxy_view_blood_pressure_average), in the form data binding generates:
 * the view model's average title and its morning and night averages. Bits: 0x1 title, 0x2 morning, 0x4 night,
 * 0x8 view model, 0x10 full pass.
 */
public class EpoxyViewBloodPressureAverageBindingImpl extends BloodPressureDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public EpoxyViewBloodPressureAverageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array; the private constructor casts indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EpoxyViewBloodPressureAverageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: slots 0, 1 and 2 hold the title, morning and
        // night LiveData.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (SyrerenIcon) bindings[2]
            , (SyrerenIcon) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.systolicView.setTag(null);
        this.diastolicView.setTag(null);
        setRootTag(root);
        // This replaces the initial -1L with 0x10, so the first pass registers and writes all
        // three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c), so a full pass
            // rewrites every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (153 == variableId) {
            setViewModel((BloodPressureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BloodPressureDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model re-registers and rewrites all three
            // texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 marks a bit; any other id returns false and schedules no rebind.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            // Each case number matches the slot passed to updateLiveDataRegistration in
            // executeBindings.
            case 0: synchronized(this) { mDirtyFlags |= 0x1L; } return true;
            case 1: synchronized(this) { mDirtyFlags |= 0x2L; } return true;
            case 2: synchronized(this) { mDirtyFlags |= 0x4L; } return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under one lock, so a change during this pass sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BloodPressureDetailViewModel viewModel = this.viewModel;
        String viewModelAverageTitleValue = null;
        String viewModelMorningAverageValue = null;
        String viewModelNightAverageValue = null;

        // For example, a morning change alone leaves 0x2; 0x2 & 0x19 is 0 and 0x2 & 0x1a is 0x2,
        // so only systolicView is touched.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<String> viewModelAverageTitle = viewModel != null ? viewModel.getAverageTitle() : null;
            // With a null view model this registers null, which drops the slot's earlier observer.
            updateLiveDataRegistration(0, viewModelAverageTitle);
            if (viewModelAverageTitle != null) {
                viewModelAverageTitleValue = viewModelAverageTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<String> viewModelMorningAverage = viewModel != null ? viewModel.getMorningAverage() : null;
            updateLiveDataRegistration(1, viewModelMorningAverage);
            if (viewModelMorningAverage != null) {
                viewModelMorningAverageValue = viewModelMorningAverage.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<String> viewModelNightAverage = viewModel != null ? viewModel.getNightAverage() : null;
            updateLiveDataRegistration(2, viewModelNightAverage);
            if (viewModelNightAverage != null) {
                viewModelNightAverageValue = viewModelNightAverage.getValue();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null model or an unset value passes null to setText.
            TextViewBindingAdapter.setText(this.dateView, viewModelAverageTitleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The morning average fills systolicView and the night average fills diastolicView.
            TextViewBindingAdapter.setText(this.systolicView, viewModelMorningAverageValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.diastolicView, viewModelNightAverageValue);
        }
    }
}
