/*
 * Binds a month weight chart to a WeightDetailViewModel. It observes four sources from the model:
 * three LiveData lists for morning weights, averages and night weights, and a StateFlow holding a
 * Calendar. Any source change, a model change or invalidateAll sets a dirty bit, and the next
 * executeBindings re-reads all four and passes them together to bindWeightData on the weight view.
 * Observable slot numbers tie each registration to its onFieldChange handler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.chart.WeightViewUtilsKt;
import kotlinx.coroutines.flow.StateFlow;

import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel;
import com.lorderel.android.syreren.weight.WeightView;

import java.util.Calendar;
import java.util.List;

public class ViewWeightMonthBindingImpl extends WeightDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mContainer;
    /**
     * Bits: 1 morning list (slot 0), 2 averages (slot 1), 4 calendar (slot 2), 8 night list (slot
     * 3), 16 view model, 32 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewWeightMonthBindingImpl(DataBindingComponent component, View root) {
        // Two mapped views: 0 the root container and 1 the weight view.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 0, the morning LiveData. Only fieldId 0, a value change, sets bit 1 and returns
     * true to request a rebind.
     */
    private boolean onChangeModelDataA(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 1, registered with the averages LiveData in executeBindings, and sets bit 2.
     */
    private boolean onChangeModelTotal(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 3, the night LiveData, and sets bit 8.
     */
    private boolean onChangeModelDataC(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2, the calendar StateFlow, and sets bit 4.
     */
    private boolean onChangeModelCalendar(StateFlow calendarFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slot indexes used in executeBindings. A mismatch would
        // set the wrong bit and call the wrong cast.
        switch (localFieldId) {
        case 0:
            return onChangeModelDataA((MutableLiveData) object, fieldId);
        case 1:
            return onChangeModelTotal((MutableLiveData) object, fieldId);
        case 2:
            return onChangeModelCalendar((StateFlow) object, fieldId);
        case 3:
            return onChangeModelDataC((MutableLiveData) object, fieldId);
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only the id notified by setViewModel is accepted, and other ids return false.
        if (153 == variableId) {
            setViewModel((WeightDetailViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(WeightDetailViewModel model) {
        viewModel = model;
        synchronized (this) {
            // Bit 16 alone falls inside the mask of 63, so a new model re-registers all four
            // sources and redraws the chart.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a source that emits during the pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WeightDetailViewModel model = viewModel;
        // 63 covers every bit, and all inputs feed one call, so any single change re-reads all
        // four values. For example, a night list update sets 8, changed is 8, and the chart is
        // redrawn with the current morning, average and calendar values as well.
        long changed = dirtyFlags & 63L;
        List morningWeights = null;
        List nightWeights = null;
        List averages = null;
        Calendar calendar = null;
        if (changed != 0L) {
            LiveData morningData;
            LiveData averageData;
            StateFlow calendarFlow;
            LiveData nightData;
            // A null model yields null for every source. The registrations below then remove any
            // old observers, and bindWeightData receives four nulls.
            if (model != null) {
                morningData = model.getMonthMorningWeights();
                averageData = model.getMonthAverages();
                calendarFlow = model.getCalendarFlow();
                nightData = model.getMonthNightWeights();
            } else {
                morningData = null;
                averageData = null;
                nightData = null;
                calendarFlow = null;
            }
            // Registration replaces whatever was observed in the slot before, so switching models
            // stops updates from the old model's data.
            updateLiveDataRegistration(0, morningData);
            updateLiveDataRegistration(1, averageData);
            // StateFlow has no LiveData registration method, so the data binding Kotlin helper
            // collects it in slot 2.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, calendarFlow);
            updateLiveDataRegistration(3, nightData);
            morningWeights = morningData != null ? (List) morningData.getValue() : null;
            averages = averageData != null ? (List) averageData.getValue() : null;
            // A StateFlow always holds a current value, so the calendar is read directly without
            // waiting for an emission.
            calendar = calendarFlow != null ? (Calendar) calendarFlow.getValue() : null;
            if (nightData != null) {
                nightWeights = (List) nightData.getValue();
            }
        }
        if (changed != 0L) {
            // All four values are passed together so the chart is drawn from one consistent
            // snapshot, and any of them may be null.
            WeightViewUtilsKt.bindWeightData(weightView, morningWeights, nightWeights, averages, calendar);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 falls inside the mask of 63, so the first pass after construction registers
            // all four sources and draws the chart.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    private ViewWeightMonthBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Four observable slots are declared, matching the four registrations. The weight view is
        // slot 1 of the mapped views.
        super(component, root, 4, (WeightView) bindings[1]);
        mContainer = (ConstraintLayout) bindings[0];
        mContainer.setTag(null);
        weightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
