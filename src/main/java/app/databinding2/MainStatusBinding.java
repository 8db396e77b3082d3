/*
 * Drives the visibility of four text views from four Integer LiveData values of a main view model.
 * Setting the view model or invalidating marks broad bits, while each LiveData change marks only
 * its own bit through onFieldChange. executeBindings snapshots and clears the flags under the
 * lock. It then re-registers and reads only the LiveData whose own bit, the view model bit 0x10 or
 * the full-refresh bit 0x20 is set, and applies visibility to just those views. Bits 0x1 to 0x8
 * map to the first through fourth text view in order.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorderel.android.syreren.ui.main.MainViewModel;

public class MainStatusBinding extends AbstractMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x20.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView textFirst;
    @NonNull
    private final TextView textSecond;
    @NonNull
    private final TextView textThird;
    @NonNull
    private final TextView textFourth;

    public MainStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // All five views are found by binding tags, because no views are looked up by id here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private  MainStatusBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindingResults) {
        // Four local fields, one per observed LiveData, matching ids 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4);
        this.rootLayout = (ConstraintLayout) bindingResults[0];
        this.rootLayout.setTag(null);
        this.textFirst = (TextView) bindingResults[1];
        this.textFirst.setTag(null);
        this.textSecond = (TextView) bindingResults[2];
        this.textSecond.setTag(null);
        this.textThird = (TextView) bindingResults[3];
        this.textThird.setTag(null);
        this.textFourth = (TextView) bindingResults[4];
        this.textFourth.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes; the local field id selects which visibility
        // bit to set.
        switch (localFieldId) {
            case 0 :
                return onChangeData0((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeData1((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeData2((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeData3((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData0(MutableLiveData Data0, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id returns false, so the base
        // requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData1(MutableLiveData Data1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData2(MutableLiveData Data2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData3(MutableLiveData Data3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (153 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 forces all four LiveData to be fetched again, since a new view model can
            // supply different LiveData objects.
            dirtyFlags |= 0x10L;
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
        MainViewModel viewModel = this.viewModel;
        int firstVisibility;
        int secondVisibility;
        int thirdVisibility;
        int fourthVisibility;

        // 0x3f is the union of all six bits. When none is set, every visibility stays 0 and
        // nothing is applied below.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the first LiveData bit with the view model and full-refresh bits. For
            // example, if only the second LiveData changed, the flags are 0x2, this test fails,
            // and only the second block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData data0 = null;
                if (viewModel != null) {
                    data0 = viewModel.getMenuCardVisibility();
                }
                // Registering under id 0 replaces any earlier LiveData in that slot, so the old
                // view model's LiveData stops triggering updates; passing null drops the
                // registration.
                updateLiveDataRegistration(0, data0);
                // safeUnbox turns a missing LiveData or a null value into 0, which is
                // View.VISIBLE, so the view shows by default.
                firstVisibility = ViewDataBinding.safeUnbox(data0 != null ? (Integer) data0.getValue() : null);
            } else {
                firstVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData data1 = null;
                if (viewModel != null) {
                    data1 = viewModel.getNextButtonVisibility();
                }
                updateLiveDataRegistration(1, data1);
                secondVisibility = ViewDataBinding.safeUnbox(data1 != null ? (Integer) data1.getValue() : null);
            } else {
                secondVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData data2 = null;
                if (viewModel != null) {
                    data2 = viewModel.getQueueButtonVisibility();
                }
                updateLiveDataRegistration(2, data2);
                thirdVisibility = ViewDataBinding.safeUnbox(data2 != null ? (Integer) data2.getValue() : null);
            } else {
                thirdVisibility = 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData data3 = null;
                if (viewModel != null) {
                    data3 = viewModel.getSettingVisibility();
                }
                updateLiveDataRegistration(3, data3);
                fourthVisibility = ViewDataBinding.safeUnbox(data3 != null ? (Integer) data3.getValue() : null);
            } else {
                fourthVisibility = 0;
            }
        } else {
            firstVisibility = 0;
            secondVisibility = 0;
            thirdVisibility = 0;
            fourthVisibility = 0;
        }
        // Uses the same masks as above, so a view is touched only when its value was actually
        // recomputed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            this.textFirst.setVisibility(firstVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.textSecond.setVisibility(secondVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.textThird.setVisibility(thirdVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.textFourth.setVisibility(fourthVisibility);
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
                // Assigns rather than ORs, because every mask in executeBindings includes 0x20 and
                // the other bits add nothing during a full refresh.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
