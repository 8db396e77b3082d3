/*
 * Binds a month view of feelings to the randomValues LiveData of a FeelingDetailViewModel. Setting
 * the view model, or a change in the observed LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then reads viewModel.getRandomValues() and re-registers observation of that
 * LiveData in local field slot 0. It then passes the current list to
 * FeelingMonthViewKtKt.bindBarData. The bits are 0x1 for a LiveData change, 0x2 for a replaced
 * view model and 0x4 for a full invalidation.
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

import com.lorderel.android.feelingview.FeelingMonthView;

import feeling.view.FeelingMonthViewKtKt;

import java.util.List;

public class ViewFeelingMonthBindingImpl extends ViewFeelingMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lorderel.android.feelingview.FeelingMonthView monthView;

    /**
     * Starts all ones and is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    public ViewFeelingMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the constraint layout root and slot 1 is the month view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    /**
     * Returning true lets the base class schedule a rebind. Other field ids return false and leave
     * the flags untouched.
     */
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, namely the LiveData registered in
                // executeBindings.
                return onChangeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 153: view model variable id
        if (153 == variableId) {
            // A value of another type throws ClassCastException here. Ids other than 153 return
            // false without touching the binding.
            setViewModel((com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel viewModel) {
        // Writes the inherited viewModel field and sets only bit 0x2. The next pass reads the new
        // model's LiveData.
        this.viewModel = viewModel;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's property 153, and only then schedules the pass.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes arriving during the pass set
        // fresh bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelRandomValues = null;
        com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel viewModel = this.viewModel;
        List viewModelRandomValuesGetValue = null;

        // Any of the three bits reruns the whole chain, because the month view depends on the
        // model, its LiveData and that LiveData's value alike.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.randomValues
                viewModelRandomValues = viewModel.getRandomValues();
            }
        // Called even when viewModelRandomValues is null, which drops any LiveData observed
        // earlier. Otherwise it observes the new LiveData in slot 0, and its changes come back
        // through onFieldChange with bit 0x1.
        updateLiveDataRegistration(0, viewModelRandomValues);


            // The list stays null when there is no model, no LiveData or no value yet, so
            // bindBarData can receive null.
            if (viewModelRandomValues != null) {
                // read viewModel.randomValues.getValue()
                viewModelRandomValuesGetValue = (List) viewModelRandomValues.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask, so the month view is refreshed on every pass that had any
            // bit set. Example: a LiveData update sets 0x1, and 0x1 & 0x7 = 0x1, so the bars are
            // redrawn.
            FeelingMonthViewKtKt.bindBarData(this.monthView, viewModelRandomValuesGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is set by no setter or observer. It replaces the pending bits rather than adding
            // to them, and the 0x7 mask still triggers the full chain.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private ViewFeelingMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot used for the LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthView = (FeelingMonthView) bindings[1];
        this.monthView.setTag(null);
        // Registers this binding on the root before the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }
}
