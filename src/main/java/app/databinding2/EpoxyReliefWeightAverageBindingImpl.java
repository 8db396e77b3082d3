/*
 * Binds an average-weight row: a title and a value text come from two LiveData values of a view
 * model, and one click listener is shared by the title and a frame. Setting the view model marks
 * both LiveData groups dirty; executeBindings then registers each LiveData under a local field id
 * (0 for averageTitle, 1 for averageValue), so later value changes come back through onFieldChange
 * and set bit 0x1 or 0x2. Setters, LiveData callbacks and invalidateAll only set bits and request
 * a rebind; executeBindings takes and clears the bits under the lock and updates just the views
 * tied to them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.util.ui.SyrerenIcon;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.ViewIds;

public class EpoxyReliefWeightAverageBindingImpl extends EpoxyReliefWeightAverageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get fixed slots in the bindings array: the
     * icon at 4 and the value text at 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.weightIconId, 4);
        sViewsWithIds.put(ViewIds.weightValueTextId, 5);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long dirtyFlags = -1;

    private EpoxyReliefWeightAverageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (SyrerenIcon) bindings[4]
            , (FrameLayout) bindings[2]
            );
        this.weightLayout.setTag(null);
        this.weightTitleText.setTag(null);
        this.weightUnitText.setTag(null);
        this.weightFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public EpoxyReliefWeightAverageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 through 5, are mapped from the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask that executeBindings tests (0x1b, 0x19, 0x1a, 0x14), so
                // this one bit refreshes every view.
                dirtyFlags = 0x10L;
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
    /**
     * Reached for local field 1, the averageValue LiveData; fieldId 0 marks a value change and
     * sets 0x2, which reruns only the value text group.
     */
    private boolean onChangeObservable(androidx.lifecycle.MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for local field 0, the averageTitle LiveData; it sets 0x1 so only the title text is
     * rebound, and any other fieldId is ignored.
     */
    private boolean onChangeLiveData(LiveData LiveData, int fieldId) {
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
        // Local ids match the slots passed to updateLiveDataRegistration in executeBindings;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeObservable((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognised id is routed to its setter and returns true; any other id returns false.
        if (100 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (153 == variableId) {
            setViewModel((com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 marks only the listener group (mask 0x14).
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setViewModel(com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both LiveData masks (0x19 and 0x1a), so a new view model makes both
            // LiveData be read and registered again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made during this bind for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelAverageValueGet = null;
        java.lang.String viewModelAverageTitleGet = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel viewModel = this.viewModel;

        // 0x1b is the union of the two inner masks, so a listener-only change (0x4) skips every
        // view model read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData viewModelAverageTitle = null;

                    if (viewModel != null) {
                        // read viewModel.averageTitle
                        viewModelAverageTitle = viewModel.getAverageTitle();
                    }
                // Registers under local id 0 so later changes to this LiveData reach
                // onChangeLiveData.
                updateLiveDataRegistration(0, viewModelAverageTitle);


                    if (viewModelAverageTitle != null) {
                        // read viewModel.averageTitle.getValue()
                        viewModelAverageTitleGet = (java.lang.String) viewModelAverageTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData viewModelAverageValue = null;

                    if (viewModel != null) {
                        // read viewModel.averageValue
                        viewModelAverageValue = viewModel.getAverageValue();
                    }
                // Registers under local id 1 so later changes reach onChangeObservable.
                updateLiveDataRegistration(1, viewModelAverageValue);


                    if (viewModelAverageValue != null) {
                        // read viewModel.averageValue.getValue()
                        viewModelAverageValueGet = (java.lang.String) viewModelAverageValue.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a title LiveData change sets 0x1; 0x1 & 0x19 is nonzero, so the title
            // updates, while 0x1 & 0x14 and 0x1 & 0x1a are zero and those views stay untouched.
            TextViewBindingAdapter.setText(this.weightTitleText, viewModelAverageTitleGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The same listener, possibly null, is given to both the title text and the frame.
            this.weightTitleText.setOnClickListener(clickListener);
            this.weightFrame.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The average value string is shown in the view held as weightUnitText.
            TextViewBindingAdapter.setText(this.weightUnitText, viewModelAverageValueGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.averageTitle
        flag 1 (0x2L): viewModel.averageValue
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
