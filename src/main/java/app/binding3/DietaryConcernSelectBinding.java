/*
 * Binds one dietary-concern row: its text is the item's name and its alpha is the Float held in a
 * LiveData that the controller returns for that item. Setting itemViewModel or controller marks a
 * dirty bit and requests a rebind. A change to the alpha LiveData, watched in observation slot 0,
 * does the same through onFieldChange. executeBindings then re-reads the name only when the item
 * changes, and re-reads the alpha on any change.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernItem;
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernSelectController;

import com.lorderel.android.data.BR;
import ui.epoxy.models.ViewIds;

public class DietaryConcernSelectBinding extends DietaryConcernSelectBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        // The compose view is found by id and lands in slot 2 of a three-slot bindings array.
        SPARSE_VIEW_IDS.put(ViewIds.composeView, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0 is the alpha LiveData, bit 1 the item, bit 2 the controller and bit 3 a full
     * invalidate. The starting -1 is replaced by 0x8 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public DietaryConcernSelectBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, SPARSE_VIEW_IDS));
    }

    private DietaryConcernSelectBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed here is the single LiveData observation slot, used for the alpha.
        super(bindingComponent, view, 1
                , (ComposeView) bindings[2], (TextView) bindings[1]);
        mboundView0.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            // This assigns rather than ORs. Both masks in executeBindings (0xa and 0xf) include
            // 0x8, so everything is rebound anyway.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markFlag0Dirty((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean markFlag0Dirty(LiveData object, int fieldId) {
        // Only a whole-value LiveData change (BR._all) sets bit 0, which matches only the 0xf
        // mask, so the name text is left untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernItem) variable);
        }
        else
        if (BR.controller == variableId) {
            setController((com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernSelectController.Listener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernItem ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is covered only by the 0xf mask, so a new controller re-queries the alpha but leaves
     * the name text alone.
     */
    public void setController(com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernSelectController.Listener Controller) {
        this.controller = Controller;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so bits set during this
        // pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Float popAlphaGetValue = null;
        java.lang.String ItemViewModelName = null;
        float mboundView0AndroidAlpha = 0;
        LiveData popAlpha = null;
        DietaryConcernSelectController.Listener Controller = this.controller;
        DietaryConcernItem ItemViewModel = this.itemViewModel;

        // 0xa = 0x8 | 0x2: the name is re-read only on a full invalidate or a new item.
        if ((dirtyFlags & 0xaL) != 0) {

                if (ItemViewModel != null) {
                    // read ItemViewModel.getName()
                    ItemViewModelName = ItemViewModel.getName();
                }
        }
        // 0xf covers every bit, because the alpha depends on the controller, the item and the
        // LiveData value. Example: setItemViewModel sets 0x2, which matches both 0xa and 0xf, so
        // both the name and the alpha are recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


                if (Controller != null) {
                    // read Controller.itemAlpha(ItemViewModel)
                    popAlpha = Controller.itemAlpha(ItemViewModel);
                }
                // Moves slot 0 to the LiveData just returned. When the controller is null this is
                // null and nothing is observed.
                updateLiveDataRegistration(0, popAlpha);


                if (popAlpha != null) {
                    // read Controller.itemAlpha(ItemViewModel).getValue()
                    popAlphaGetValue = (Float) popAlpha.getValue();
                }
                // With no controller, or a null value, safeUnbox yields 0f, so the row is drawn
                // fully transparent.
                mboundView0AndroidAlpha = ViewDataBinding.safeUnbox(popAlphaGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, ItemViewModelName);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // setAlpha exists only from API level 11, so it is guarded by the build SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(mboundView0AndroidAlpha);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): popAlpha
        flag 1 (0x2L): ItemViewModel
        flag 2 (0x4L): Controller
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
