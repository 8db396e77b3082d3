/*
 * Concrete binding that feeds one WeightView with a week of weight data from a
 * WeightDetailViewModel. setViewModel sets bit 0x10 and requests a rebind. The view model's
 * calendar StateFlow and three list LiveData are observed in local slots 0 to 3, and a change in
 * any of them sets one of bits 0x1 to 0x8 through onFieldChange. executeBindings then re-registers
 * all four sources, reads their current values and hands the morning, night and average lists plus
 * the calendar to bindWeightData in one call.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ViewWeightWeekBindingImpl extends  WeightViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewWeightWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two tagged views: index 0 the root ConstraintLayout and index 1 the
        // WeightView. There are no includes and no id-only views, so both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewWeightWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 provides observer slots 0 to 3: 0 the calendar flow, 1 the
        // averages, 2 the morning weights and 3 the night weights.
        super(bindingComponent, root, 4
            , (com.lorderel.android.syreren.weight.WeightView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.weightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 marks a full rebind; together with bits 0x1 to 0x10 it makes up mask 0x3f.
            dirtyFlags = 0x20L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit: slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4 and
        // slot 3 sets 0x8. These numbers must match the registration calls in executeBindings, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onDateChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onCalendarChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onRecordsChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onSelectionChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onDateChanged(kotlinx.coroutines.flow.StateFlow DateLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a new whole value. Only then is the bit set and true returned, so
            // the base class schedules a rebind; every other field id is ignored.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCalendarChanged(androidx.lifecycle.MutableLiveData CalendarChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRecordsChanged(androidx.lifecycle.MutableLiveData RecordsChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSelectionChanged(androidx.lifecycle.MutableLiveData SelectionChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel ViewModel) {
        // A new view model can replace all four sources, and executeBindings re-registers every
        // slot whenever any bit is set.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // 153 is the variable id of the view model
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (153 == variableId) {
            setViewModel((com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock; a change that arrives during the pass
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.Calendar dateGetValue = null;
        kotlinx.coroutines.flow.StateFlow calendarFlow = null;
        com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData weekAverages = null;
        androidx.lifecycle.LiveData weekMorningWeights = null;
        androidx.lifecycle.LiveData weekNightWeights = null;
        java.util.List weekAveragesGetValue = null;
        java.util.List weekMorningWeightsGetValue = null;
        java.util.List weekNightWeightsGetValue = null;

        // Mask 0x3f covers all six bits, so any single change still re-reads every source and
        // redraws the whole chart. For example, a new night-weight list sets only 0x8, and 0x8 &
        // 0x3f is non-zero.
        if ((dirtyFlags & 0x3fL) != 0) {
                // With a null view model all four sources stay null, so the registrations below
                // receive null and bindWeightData gets null lists and a null calendar.
                if (viewModel != null) {
                    // read viewModel.calendarFlow
                    calendarFlow = viewModel.getCalendarFlow();
                    // read viewModel.weekAverages
                    weekAverages = viewModel.getWeekAverages();
                    // read viewModel.weekMorningWeights
                    weekMorningWeights = viewModel.getWeekMorningWeights();
                    // read viewModel.weekNightWeights
                    weekNightWeights = viewModel.getWeekNightWeights();
                }
                // The StateFlow goes through the ktx helper because updateLiveDataRegistration
                // takes a LiveData; the slot numbers here must match the cases in onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, calendarFlow);
                updateLiveDataRegistration(1, weekAverages);
                updateLiveDataRegistration(2, weekMorningWeights);
                updateLiveDataRegistration(3, weekNightWeights);

                if (calendarFlow != null) {
                    // read viewModel.calendarFlow.getValue()
                    dateGetValue = (java.util.Calendar) calendarFlow.getValue();
                }
                if (weekAverages != null) {
                    // read viewModel.weekAverages.getValue()
                    weekAveragesGetValue = (java.util.List) weekAverages.getValue();
                }
                if (weekMorningWeights != null) {
                    // read viewModel.weekMorningWeights.getValue()
                    weekMorningWeightsGetValue = (java.util.List) weekMorningWeights.getValue();
                }
                if (weekNightWeights != null) {
                    // read viewModel.weekNightWeights.getValue()
                    weekNightWeightsGetValue = (java.util.List) weekNightWeights.getValue();
                }
        }

        if ((dirtyFlags & 0x3fL) != 0) {
            app.chart.WeightViewUtilsKt.bindWeightData(this.weightView, weekMorningWeightsGetValue, weekNightWeightsGetValue, weekAveragesGetValue, dateGetValue);
        }
    }
}
