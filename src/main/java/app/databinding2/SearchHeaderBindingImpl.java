/*
 * Concrete binding that shows a badge count and a badge visibility from a SearchViewModel on one
 * title text view, and observes both values as LiveData so the view follows their changes.
 * setViewModel sets bit 0x4, a change of the visibility LiveData sets 0x1, a change of the count
 * LiveData sets 0x2, and 0x8 marks a full rebind. executeBindings rereads and reregisters each
 * LiveData whose bits match, then writes the results.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchHeaderBindingImpl extends SearchFilterTabItemPhysicalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are located by these ids. Slot 1 is found by its layout tag and slot 0 is
        // the root, which makes up the four slots mapBindings allocates.
        sViewsWithIds.put(res.ViewIds.tabIcon, 2);
        sViewsWithIds.put(res.ViewIds.tabTitle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching indices 0 and 1 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // titleText is the only child view whose tag is cleared, and the only one this class
        // writes to.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so a full rebind reads and registers both LiveData
                // values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 153 is the only variable accepted; any other id returns false.
        if (153 == variableId) {
            setViewModel((com.lorderel.android.syreren.ui.main.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorderel.android.syreren.ui.main.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the visibility LiveData and slot 1 the count LiveData. Returning
                // true makes ViewDataBinding schedule a rebind.
                return onChangeObservable((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        // LiveData changes arrive with field id 0; any other id sets no bit and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(androidx.lifecycle.MutableLiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhysicalBadgeCountGetValue = null;
        com.lorderel.android.syreren.ui.main.search.SearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelPhysicalBadgeCount = null;
        java.lang.Integer viewModelPhysicalTabBadgeVisibilityGetValue = null;
        androidx.lifecycle.LiveData viewModelPhysicalTabBadgeVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPhysicalTabBadgeVisibilityGetValue = 0;

        // 0xf covers every bit, so this block runs on any change, and the inner masks choose which
        // LiveData to read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.physicalTabBadgeVisibility
                        viewModelPhysicalTabBadgeVisibility = viewModel.getPhysicalTabBadgeVisibility();
                    }
                    // Registration runs even when viewModel is null, passing null, so the slot
                    // stops following a LiveData from an earlier model.
                    updateLiveDataRegistration(0, viewModelPhysicalTabBadgeVisibility);


                    // With no LiveData or no value the Integer stays null, and safeUnbox turns it
                    // into 0, which is View.VISIBLE.
                    if (viewModelPhysicalTabBadgeVisibility != null) {
                        // read viewModel.physicalTabBadgeVisibility.getValue()
                        viewModelPhysicalTabBadgeVisibilityGetValue = (java.lang.Integer) viewModelPhysicalTabBadgeVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.physicalTabBadgeVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPhysicalTabBadgeVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelPhysicalTabBadgeVisibilityGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.physicalBadgeCount
                        viewModelPhysicalBadgeCount = viewModel.getBadgeCountSelectedPhysicalTab();
                    }
                    // Same pattern for the count: a null model registers null and leaves the text
                    // null.
                    updateLiveDataRegistration(1, viewModelPhysicalBadgeCount);


                    if (viewModelPhysicalBadgeCount != null) {
                        // read viewModel.physicalBadgeCount.getValue()
                        viewModelPhysicalBadgeCountGetValue = (java.lang.String) viewModelPhysicalBadgeCount.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: when only the count LiveData emits, the flags are 0x2. Then 0x2 & 0xe is
            // nonzero, so the text is rewritten, while 0x2 & 0xd is zero, so the visibility stays
            // as it was.
            TextViewBindingAdapter.setText(this.titleText, viewModelPhysicalBadgeCountGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both the badge text and this visibility land on titleText (bindings[1]), not on the
            // id-located views.
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPhysicalTabBadgeVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
