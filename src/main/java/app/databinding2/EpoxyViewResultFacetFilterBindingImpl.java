/*
 * Binds a facet filter row: a switch mirrors a Boolean LiveData, and a text view shows an Integer
 * count LiveData, both taken from the view model. Slot 0 observes the checked state (bit 0x1) and
 * slot 1 the count (bit 0x2); bit 0x4 marks a new view model and 0x8 a full invalidate.
 * executeBindings snapshots the bits under the lock and recomputes the values whose masks match.
 * It then pushes those values to the views through the binding adapters.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.ViewIds;
import com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public class EpoxyViewResultFacetFilterBindingImpl extends RecipeFacetBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found by id take slots 3 to 8; the switch and left text carry layout tags in slots
        // 2 and 1, and the root sits in slot 0.
        VIEWS_WITH_IDS.put(ViewIds.containerLayout, 3);
        VIEWS_WITH_IDS.put(ViewIds.rightText, 4);
        VIEWS_WITH_IDS.put(ViewIds.facetLeftLayout, 5);
        VIEWS_WITH_IDS.put(ViewIds.facetTitleText, 6);
        VIEWS_WITH_IDS.put(ViewIds.facetRightLayout, 7);
        VIEWS_WITH_IDS.put(ViewIds.icon, 8);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public EpoxyViewResultFacetFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private EpoxyViewResultFacetFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares the two observable slots used for the checked and count LiveData.
        super(bindingComponent, root, 2
                , (TextView) bindings[6]
                , (Switch) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (SyrerenIcon) bindings[8]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        toggleSwitch.setTag(null);
        leftText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered with the checked LiveData, so its object arrives typed as
                // MutableLiveData.
                return onChangeFirstData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeSecondData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstData(androidx.lifecycle.MutableLiveData data, int fieldId) {
        // Field id 0 is how a LiveData change is reported; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondData(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 153 is accepted; any other id returns false and leaves the view model unchanged.
        if (153 == variableId) {
            setViewModel((RecipeFacetViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x4 so both the switch and the count are recomputed,
     * notifies observers of variable 153 and schedules a rebind.
     */
    public void setViewModel(RecipeFacetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then zeroing under the lock lets changes that arrive during the pass set new
            // bits for a following rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelShowLeftValueZero = 0;
        LiveData viewModelShowLeft = null;
        Integer viewModelShowLeftValue = null;
        String stringValueOfViewModelShowLeftValue = null;
        LiveData viewModelToggleValue = null;
        RecipeFacetViewModel viewModel = this.viewModel;
        boolean viewModelShowLeftValueInt0NotViewModelShowLeftValueInt1Boolean1 = false;

        boolean viewModelToggleValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8, so the switch state is recomputed for a checked
            // change, a new view model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelToggleValue = viewModel.getChecked();
                    }
                    // Re-registering moves the slot 0 observer to the current view model's
                    // LiveData, or clears it when the view model is null.
                    updateLiveDataRegistration(0, viewModelToggleValue);

                    // safeUnbox turns a null LiveData or a null value into false, so a missing
                    // state shows the switch off.
                    viewModelToggleValueBoolean = ViewDataBinding.safeUnbox(viewModelToggleValue != null ? (java.lang.Boolean) viewModelToggleValue.getValue() : null);
            }
            // 0xe is bits 0x2, 0x4 and 0x8, covering the count.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelShowLeft = viewModel.getCount();
                    }
                    updateLiveDataRegistration(1, viewModelShowLeft);

                    if (viewModelShowLeft != null) {
                        viewModelShowLeftValue = (java.lang.Integer) viewModelShowLeft.getValue();
                    }


                    // Records whether the count is absent; this picks the fallback value below.
                    viewModelShowLeftValueInt0NotViewModelShowLeftValueInt1Boolean1 = viewModelShowLeftValue == null;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowLeftValueInt0NotViewModelShowLeftValueInt1Boolean1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // Example: a count of 7 stays 7; a null count becomes 0, which avoids unboxing
                    // null.
                    viewModelShowLeftValueZero = (viewModelShowLeftValueInt0NotViewModelShowLeftValueInt1Boolean1) ? 0 : viewModelShowLeftValue;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // With a count of 7 this yields the text "7"; a null count shows "0".
                stringValueOfViewModelShowLeftValue = String.format("%d", viewModelShowLeftValueZero);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The androidx adapter only writes when the switch's current state differs, which
            // avoids a redundant checked-change callback.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelToggleValueBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.leftText, stringValueOfViewModelShowLeftValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
