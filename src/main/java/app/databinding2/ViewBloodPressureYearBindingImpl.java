/*
 * Concrete data binding that feeds a BloodPressureView from a view model's LiveData. The graph
 * click listener and the view model arrive through setGraphConfig and setViewModel, and each
 * setter marks a dirty bit. The two LiveData objects the view model returns are observed in local
 * field slots 0 and 1, and their changes mark bits through onFieldChange. executeBindings reads
 * the current records list and latest Calendar and passes them to helper functions in
 * BloodPressureViewKt, together with the click listener when that has changed.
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

public class ViewBloodPressureYearBindingImpl extends BloodPressureDetailBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, only tagged views are mapped: slot 0 is the root ConstraintLayout and
     * slot 1 is the BloodPressureView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    private final com.lorderel.android.graph_blood_pressure.BloodPressureView boundView1;

    /**
     * Bits: 0x1 records LiveData changed, 0x2 latest-date LiveData changed, 0x4 graph click
     * listener, 0x8 view model and 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ViewBloodPressureYearBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewBloodPressureYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves the two observer slots that updateLiveDataRegistration
        // uses for the records and latest-date LiveData.
        super(bindingComponent, root, 2
        );
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (com.lorderel.android.graph_blood_pressure.BloodPressureView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onChangeFirstLiveData(LiveData RvRecords, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true to ask for a rebind; any other id
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLiveData(LiveData RvLatestDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // The slot numbers must match those passed to updateLiveDataRegistration in
        // executeBindings: 0 for records and 1 for the latest date.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeSecondLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, and a value of the wrong type fails its cast with a
        // ClassCastException.
        boolean variableSet = true;
            if (77 == variableId) {
                setGraphConfig((com.lorderel.android.graph_blood_pressure.BloodPressureView.ClickListener) variable);
            }
            else if (153 == variableId) {
                setViewModel((com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setGraphConfig(@Nullable com.lorderel.android.graph_blood_pressure.BloodPressureView.ClickListener Config) {
        this.mGraphConfig = Config;
        // The bit is set under the lock that executeBindings also takes, so a change made during a
        // pass survives for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        java.util.List locViewModelRvRecordsGet = null;
        com.lorderel.android.graph_blood_pressure.BloodPressureView.ClickListener locGraphConfig = this.mGraphConfig;
        com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel locViewModel = this.mViewModel;
        androidx.lifecycle.LiveData locViewModelRvRecords = null;
        java.util.Calendar locViewModelRvLatestDateGet = null;
        androidx.lifecycle.LiveData locViewModelRvLatestDate = null;

        // Get Value
        if ((dirtyFlags & 0x1bL) != 0) {

                if (locViewModel != null) {
                    // read ViewModel.RvRecords
                    locViewModelRvRecords = locViewModel.getRecords();
                    // read ViewModel.RvLatestDate
                    locViewModelRvLatestDate = locViewModel.getLatestDate();
                }
                // Update LiveData registration when the new LiveData has been assigned.
                updateLiveDataRegistration(0, locViewModelRvRecords);
                updateLiveDataRegistration(1, locViewModelRvLatestDate);


                // If a LiveData is missing or its value is unset, the matching argument to
                // bindLatestDate stays null.
                if (locViewModelRvRecords != null) {
                    // read ViewModel.RvRecords.getValue()
                    locViewModelRvRecordsGet = (java.util.List) locViewModelRvRecords.getValue();
                }
                if (locViewModelRvLatestDate != null) {
                    // read ViewModel.RvLatestDate.getValue()
                    locViewModelRvLatestDateGet = (java.util.Calendar) locViewModelRvLatestDate.getValue();
                }
        }
        // Dirty Check for Update Value or SetListener
            if ((dirtyFlags & 0x14L) != 0) {
                com.lorderel.android.graph_blood_pressure.BloodPressureViewKt.bindClickListener(this.boundView1, locGraphConfig);
            }
        // This uses the same mask as the read block, so bindLatestDate only receives values read
        // during this pass.
        if ((dirtyFlags & 0x1bL) != 0) {
            com.lorderel.android.graph_blood_pressure.BloodPressureViewKt.bindLatestDate(this.boundView1, locViewModelRvRecordsGet, locViewModelRvLatestDateGet);
        }
    }



}
