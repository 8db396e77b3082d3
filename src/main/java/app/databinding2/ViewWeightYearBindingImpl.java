/*
 * Concrete binding that feeds a WeightView with weight data from a WeightDetailViewModel. It
 * observes two sources: the view model's full-averages LiveData in local slot 0 (dirty bit 1) and
 * its calendar StateFlow in slot 1 (bit 2); setting the view model marks bit 4 and invalidateAll
 * marks bit 8. When any of these bits is set, executeBindings re-reads both current values and
 * hands the records list and the date together to WeightViewUtilsKt.bindWeightRecords, so the view
 * gets both values in the same call.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel;
import com.lorderel.android.syreren.weight.WeightView;

import app.chart.WeightViewUtilsKt;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Calendar;
import java.util.List;

public class ViewWeightYearBindingImpl extends ViewWeightYearBinding  {



    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ViewWeightYearBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps two views: index 0 is the constraint root and index 1 is the WeightView passed to
        // the base class, which is also given two observable local fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private ViewWeightYearBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 2, (WeightView) bindings[1]
        );

        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.weightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onDateChanged(StateFlow liveData, int fieldId) {
        // Only fieldId 0, a new value of the flow as a whole, marks the date dirty; it returns
        // true so the framework schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onRecordsChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the ones given to the registration calls in executeBindings: 0
        // for the LiveData and 1 for the StateFlow.
        switch (localFieldId) {
            case 0 :
                return onRecordsChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onDateChanged((StateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 153 is the view model; any other id is rejected with false.
        if (153 == variableId) {
            setViewModel((WeightDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WeightDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 4;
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
        Calendar date = null;
        LiveData fullAverages = null;
        StateFlow<java.util.Calendar> calendarFlow = null;
        WeightDetailViewModel viewModel = this.viewModel;
        List records = null;

        // Mask 15 spans all four dirty bits, so a change in either source, a new view model or a
        // full invalidate re-reads both values; for example, a new calendar emission sets only bit
        // 2, yet records are fetched again too.
        if ((dirtyFlags & 15L) != 0) {

            if (viewModel != null) {
                // read viewModel.getFullAverages()
                fullAverages = viewModel.getFullAverages();
                // read viewModel.getCalendarFlow()
                calendarFlow = viewModel.getCalendarFlow();
            }
            // Registrations move to the current view model's sources. With a null view model both
            // calls pass null, which drops earlier observers, and the view is later bound with
            // null records and a null date.
            updateLiveDataRegistration(0, fullAverages);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, calendarFlow);


            if (fullAverages != null) {
                // read viewModel.getFullAverages().getValue()
                records = (List) fullAverages.getValue();
            }
            if (calendarFlow != null) {
                // read viewModel.getCalendarFlow().getValue()
                date = calendarFlow.getValue();
            }
        }
        if ((dirtyFlags & 15L) != 0) {
            WeightViewUtilsKt.bindWeightRecords(this.weightView, records, date);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 8;
        }
        requestRebind();
    }

        static {
        includes = null;
        viewIds = null;
    }

}
