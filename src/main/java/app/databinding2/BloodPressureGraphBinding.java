/*
 * Binds a blood pressure graph view to a detail view model and a chart listener. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits under the lock, then pushes just the affected values into
 * the graph. The view model's selected-date and record-list LiveData are observed as local fields
 * 0 and 1, so a change to either marks the binding dirty again.
 */
package app.databinding2;

import android.view.View;

public class BloodPressureGraphBinding extends BloodPressureBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private final com.lorderel.android.graph_blood_pressure.BloodPressureView mboundView1;

    /**
     * Dirty bits are 0x1 for the selected-date LiveData, 0x2 for the record-list LiveData, 0x4 for
     * the chart listener, 0x8 for the view model and 0x10 for full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public BloodPressureGraphBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        // mapBindings finds the two tagged views, the root at index 0 and the graph at index 1;
        // there are no includes and no views located by id alone.
        this(bindings, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
    }

    private BloodPressureGraphBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // The 2 is the number of observable local fields, one for each LiveData watched in
        // executeBindings.
        super(bindings, root, 2);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        mboundView0.setTag(null);
        mboundView1 = (com.lorderel.android.graph_blood_pressure.BloodPressureView) views[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 77 routes to setChartListener and 153 to setViewModel; any other id returns false, so
        // the caller can tell this layout lacks that variable.
        if (77 == variableId) {
            setChartListener((com.lorderel.android.graph_blood_pressure.BloodPressureView.BloodPressureChartListener) variable);
        } else if (153 == variableId) {
            setViewModel((com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChartListener(com.lorderel.android.graph_blood_pressure.BloodPressureView.BloodPressureChartListener ChartListener) {
        this.chartListener = ChartListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModelHistoryList((androidx.lifecycle.LiveData) object, fieldId);
        case 1:
            return onChangeViewModelList((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistoryList(androidx.lifecycle.LiveData LiveData, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports; returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorderel.android.graph_blood_pressure.BloodPressureView.BloodPressureChartListener chartListener = this.chartListener;
        androidx.lifecycle.LiveData viewModelList = null;
        com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelHistoryList = null;
        java.util.List viewModelListGetValue = null;
        java.util.Calendar viewModelHistoryListGetValue = null;

        // 0x1b covers the view model, both LiveData and full invalidation. For example, after only
        // setChartListener the flags are 0x4, and 0x4 & 0x1b is 0, so the LiveData are neither
        // re-read nor re-registered.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (viewModel != null) {
                    viewModelHistoryList = viewModel.getSelectedDate();
                    viewModelList = viewModel.getRecordList();
                }
                // Registering a null LiveData, as happens when viewModel is null, drops the
                // observer on the previous one, so an old view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelHistoryList);
                updateLiveDataRegistration(1, viewModelList);


                if (viewModelHistoryList != null) {
                    viewModelHistoryListGetValue = (java.util.Calendar) viewModelHistoryList.getValue();
                }
                if (viewModelList != null) {
                    viewModelListGetValue = (java.util.List) viewModelList.getValue();
                }
        }
        // 0x14 is the listener bit plus full invalidation, so a LiveData update alone does not
        // re-attach the listener.
        if ((dirtyFlags & 0x14L) != 0) {
            com.lorderel.android.graph_blood_pressure.BloodPressureViewKt.bindClickListener(this.mboundView1, chartListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // With a null view model, or with LiveData holding no value, both arguments reach
            // bindLatestDate as null.
            com.lorderel.android.graph_blood_pressure.BloodPressureViewKt.bindLatestDate(this.mboundView1, viewModelListGetValue, viewModelHistoryListGetValue);
        }
    }
}
