/*
 * Binds an account screen. A customer id from LiveData is shown in logoutView, a version name is
 * read from the AccountViewModel into versionView, and window insets are applied to the root
 * coordinator. The view model set through setViewModel supplies both values. Its customer id
 * LiveData is registered in observer slot 0, so each emission runs executeBindings again. Dirty
 * bits are: 0 the customer id emitted, 1 the view model replaced, 2 a full refresh. The app bar,
 * toolbar, scroll view, list, buttons and labels are found by ID and only handed to the
 * superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.profile.account.AccountViewModel;

import app.di.ViewIds;

public class FragmentAccountBindingImpl extends AccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 2 hold the coordinator, logoutView and versionView, whose tags are cleared in
        // the constructor. The views found by ID take slots 3 to 11, which gives the 12 slots
        // passed to mapBindings.
        sViewsWithIds.put(ViewIds.accountAppBar, 3);
        sViewsWithIds.put(ViewIds.accountToolbar, 4);
        sViewsWithIds.put(ViewIds.accountScrollView, 5);
        sViewsWithIds.put(ViewIds.accountContent, 6);
        sViewsWithIds.put(ViewIds.accountRecyclerView, 7);
        sViewsWithIds.put(ViewIds.accountPrimaryButton, 8);
        sViewsWithIds.put(ViewIds.accountSecondaryButton, 9);
        sViewsWithIds.put(ViewIds.accountPrimaryLabel, 10);
        sViewsWithIds.put(ViewIds.accountSecondaryLabel, 11);
    }

    private long dirtyFlags = -1L;

    public FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the customer id LiveData, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                 return onCustomerIdChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onCustomerIdChanged(androidx.lifecycle.LiveData<java.lang.String> customerId, int fieldId) {
        // Field id 0 sets bit 0 and returns true to ask for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0b0001;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (153 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass read the version name again and fetch and register the
            // customer id source again.
            dirtyFlags |= 0b0010;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0b0000;
        }
        AccountViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> customerId = null;
        java.lang.String versionName = null;
        java.lang.String customerIdGet = null;

        // 0b0111 covers all three bits, so on every pass with any flag set the customer id source
        // is fetched from the view model again and its registration is refreshed.
        if ((dirtyFlags & 0b0111) != 0) {

            // The version name is read only when the view model changed or on a full refresh. A
            // customer id emission alone (0b0001) leaves versionName null, but the same mask skips
            // its setText below, so the version shown does not change.
            if ((dirtyFlags & 0b0110) != 0) {
                if ((dirtyFlags & 0b0110) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getVersionName()
                            versionName = viewModel.getVersionName();
                        }
                }
            }

                if (viewModel != null) {
                    // read viewModel.getCustomerId
                    customerId = viewModel.getCustomerId();
                }
                // Replaces the slot 0 observer with the current view model's LiveData; a null view
                // model empties the slot.
                updateLiveDataRegistration(0, customerId);


                if (customerId != null) {
                    // read the current customer id value
                    customerIdGet = customerId.getValue();
                }
        }
        // The insets are applied only on a full refresh, which is the pass scheduled by the
        // constructor unless invalidateAll is called again.
        if ((dirtyFlags & 0b0100) != 0) {
            dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinator, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 0b0111) != 0) {

            // When there is no view model or no value yet, customerIdGet is null and the logout
            // text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoutView, customerIdGet);
        }
        if ((dirtyFlags & 0b0110) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionView, versionName);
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
            dirtyFlags = 0b0100;
        }
        requestRebind();
    }

    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots, matching slot 0 used for the customer id.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[9]
            );
        this.coordinator.setTag(null);
        this.logoutView.setTag(null);
        this.versionView.setTag(null);
        setRootTag(root);
        // invalidate all results
        invalidateAll();
    }
}
