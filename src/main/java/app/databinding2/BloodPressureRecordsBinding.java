/*
 * Binds a records list screen to its view model: the toolbar title follows a LiveData the view
 * model exposes, and insets are applied to the root on a full rebind. Bits in dirtyFlags record
 * what changed: 0x1 for the observed LiveData, 0x2 for a new view model and 0x4 for a full
 * invalidate. setViewModel or a LiveData update marks bits and asks for a rebind. executeBindings
 * then snapshots and clears those bits under the lock before touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.list.BloodPressureRecordsListViewModel;

public class BloodPressureRecordsBinding extends BloodPressureRecordsListBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the list view is found by id; the root in slot 0 and the toolbar in slot 1 are
        // reached through layout tags, which gives an array of 3.
        VIEWS_WITH_IDS.put(ViewIds.bloodPressureRecyclerView, 2);
    }

    private final CoordinatorLayout rootLayout;

    private long dirtyFlags = -1L;

    public BloodPressureRecordsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private BloodPressureRecordsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the title LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[1]
        );
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // LiveData changes arrive with field id 0, which marks bit 0x1 and reports that a
                // rebind is needed; other field ids are ignored.
                return onChangeRecordsData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecordsData(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Any id other than 153 is refused with false, so the caller knows the variable was not
        // taken.
        if (153 == variableId) {
            setViewModel((BloodPressureRecordsListViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BloodPressureRecordsListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving mid-bind sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BloodPressureRecordsListViewModel viewModel = this.viewModel;
        java.lang.String viewModelRecordsDataValue = null;
        LiveData viewModelRecordsData = null;

        // Re-registering slot 0 on each pass moves the observer to whatever LiveData the current
        // view model returns; with a null view model the slot is cleared and the title becomes
        // null.
        if ((dirtyFlags & 0x7L) != 0) { if (viewModel != null) { viewModelRecordsData = viewModel.getTitle(); } updateLiveDataRegistration(0, viewModelRecordsData); if (viewModelRecordsData != null) { viewModelRecordsDataValue = (java.lang.String) viewModelRecordsData.getValue(); } }


        // Bit 0x4 is only set by invalidateAll, so insets are applied on the first bind and on
        // full refreshes, not on title changes.
        if ((dirtyFlags & 0x4L) != 0) {
                dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbar.setTitle(viewModelRecordsDataValue);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
