/*
 * Binds a blood-pressure chart to its view model and a click listener. The view model's calendar
 * and entry-list LiveData are registered and read together and passed to bindLatestDate. The
 * listener is applied through bindClickListener under its own bit. Setters and LiveData callbacks
 * only record bits in mDirtyFlags, and executeBindings takes and clears them and runs only the
 * matching calls.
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

import com.lorderel.android.graph_blood_pressure.BloodPressureView;
import com.lorderel.android.graph_blood_pressure.BloodPressureViewKtKt;
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel;

import java.util.Calendar;
import java.util.List;

public class ViewBloodPressureMonthBindingImpl extends BloodPressureDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final BloodPressureView bloodPressureView;
    /**
     * Bits: 0x1 is the calendar LiveData, 0x2 the entries LiveData, 0x4 the listener, 0x8 the view
     * model and 0x10 a full rebind. The initial -1 lasts only until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewBloodPressureMonthBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 2 bindings: the root and the chart.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewBloodPressureMonthBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 2 observable slots: 0 for the calendar LiveData and 1 for the entries LiveData.
        super(bindingComponent, root, 2);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.bloodPressureView = (BloodPressureView) bindings[1];
        this.bloodPressureView.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int index, final Object localFieldObject, final int fieldId) {
        switch (index) {
            case 0:
                return onChangeCalendarData((LiveData) localFieldObject, fieldId);
            case 1:
                return onChangeEntriesData((LiveData) localFieldObject, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observed value
    private boolean onChangeCalendarData(final LiveData localData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntriesData(final LiveData localData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 77 selects the click listener and 153 the view model; unknown ids return false.
        if (77 == variableId) {
            setListener((BloodPressureView.ClickListener) variable);
        } else if (153 == variableId) {
            setViewModel((BloodPressureDetailViewModel) variable);
        } else
            variableSet = false;

        return variableSet;
    }

    @Override
    public void setListener(@Nullable final com.lorderel.android.graph_blood_pressure.BloodPressureView.ClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final BloodPressureDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so bits set during the pass schedule a new one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final com.lorderel.android.graph_blood_pressure.BloodPressureView.ClickListener listener = this.listener;
        final BloodPressureDetailViewModel viewModel = this.viewModel;
        List entries = null;
        Calendar calendar = null;

        // 0x1b is both LiveData bits, the view-model bit and the full bit, but not the listener
        // bit, so a change to either LiveData re-reads both. Example: setListener sets only 0x4,
        // which skips this block and passes only the 0x14 check below.
        if (((dirtyFlags & 0x1bL) != 0)) {
            LiveData calendarData = null;
            LiveData entriesData = null;
            if (viewModel != null) {
                calendarData = viewModel.getCalendar();
                entriesData = viewModel.getEntries();
            }
            // With no view model both slots get null, which drops any earlier observers, and the
            // chart is bound with null entries and a null calendar.
            updateLiveDataRegistration(0, calendarData);
            updateLiveDataRegistration(1, entriesData);
            calendar = calendarData != null ? (Calendar) calendarData.getValue() : null;
            if (entriesData != null) {
                entries = (List) entriesData.getValue();
            }
        }

        // 0x14 is the listener bit plus the full bit, so data or model changes do not rebind the
        // listener.
        if (((dirtyFlags & 0x14L) != 0)) {

            BloodPressureViewKtKt.bindClickListener(this.bloodPressureView, listener);

        }
        if (((dirtyFlags & 0x1bL) != 0)) {

            BloodPressureViewKtKt.bindLatestDate(this.bloodPressureView, entries, calendar);

        }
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
            // 0x10 appears in both masks, so a full rebind runs both chart calls.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
