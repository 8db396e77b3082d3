/*
 * Binds the membership confirmation screen to a MembershipConfirmViewModel. Four LiveData slots
 * feed the text of descriptionText and statusText and the visibility of countText and
 * confirmButton, and a click on confirmButton calls openPayment on the current view model. Setters
 * and LiveData callbacks set bits in mDirtyFlags (0x1 to 0x8 for the slots, 0x10 for the view
 * model, 0x20 for full invalidation) and request a rebind, which executeBindings carries out.
 * Window insets and the click listener are applied only on a full invalidation, which the
 * constructor triggers.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.syreren.billing.ui.remind.MembershipConfirmViewModel;

import com.lorderel.android.data.BR;
import res.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class MembershipConfirmBindingImpl extends MembershipConfirmBinding implements ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 10 hold views that have only an id. They reach the base constructor but are
        // never bound or tag-reset here.
        sViewsWithIds.put(ViewIds.APP_BAR, 5);
        sViewsWithIds.put(ViewIds.TOOLBAR, 6);
        sViewsWithIds.put(ViewIds.DIVIDER, 7);
        sViewsWithIds.put(ViewIds.TITLE_TEXT, 8);
        sViewsWithIds.put(ViewIds.FOOTER_TEXT, 9);
        sViewsWithIds.put(ViewIds.SEPARATOR, 10);
    }

    private final CoordinatorLayout coordinatorLayout;
    /**
     * A single listener, created in the constructor with callback id 0x1 and attached to
     * confirmButton during a full invalidation.
     */
    @Nullable
    private final View.OnClickListener onClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = -1;

    public MembershipConfirmBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array (slots 0 to 10); slot 0 is the root
        // CoordinatorLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MembershipConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.Button) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
        this.countText.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Listeners
        this.onClickListener = new ClickListener(this, 0x1);
        // The listener is created before this call, because the full pass it schedules attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask executeBindings checks, and it is the only bit that reaches
            // the insets and listener block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MembershipConfirmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MembershipConfirmViewModel ViewModel) {
        // 0x10 is in all four slot masks but not in the 0x20 check. A new view model therefore
        // re-reads every LiveData without reapplying insets or the listener.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeCount((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeIcon((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeStatus((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // Only BR._all marks bit 0x1 and requests a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(LiveData<Integer> ViewModelCount, int fieldId) {
        // Same rule for slot 1, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIcon(LiveData<Integer> ViewModelIcon, int fieldId) {
        // Same rule for slot 2, which sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(LiveData<String> ViewModelStatus, int fieldId) {
        // Same rule for slot 3, which sets bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MembershipConfirmViewModel viewModel = MembershipConfirmBindingImpl.this.viewModel;


        // The view model is read when the click happens, so a click before setViewModel, or after
        // it was set to null, does nothing. callbackId and the clicked view are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openPayment();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so bits set while views are written
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MembershipConfirmViewModel viewModel = this.viewModel;
        LiveData<String> ViewModelTitle = null;
        int ViewModelCountGetValueJLoadIntegerSIntegerCastToInt = 0;
        LiveData<Integer> ViewModelCount = null;
        String ViewModelStatusGetValue = null;
        String ViewModelTitleGetValue = null;
        LiveData<Integer> ViewModelIcon = null;
        LiveData<String> ViewModelStatus = null;
        int ViewModelIconGetValueJLoadIntegerSIntegerCastToInt = 0;

        // 0x3f covers all six bits. For example, a status update leaves dirtyFlags at 0x8, which
        // passes only 0x38, so only statusText is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                // With no view model the LiveData stays null, and registering null in slot 0 drops
                // the previous observer.
                if (viewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = viewModel.getPlanName();
                }
                updateLiveDataRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.title.getValue()
                    ViewModelTitleGetValue = ViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.count
                    ViewModelCount = viewModel.getVisibility();
                }
                updateLiveDataRegistration(1, ViewModelCount);


                // A missing LiveData or a null value gives 0, i.e. View.VISIBLE, for countText.
                if (ViewModelCount != null) {
                    // read ViewModel.count.getValue()
                    ViewModelCountGetValueJLoadIntegerSIntegerCastToInt = ViewDataBinding.safeUnbox(ViewModelCount.getValue());
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.icon
                    ViewModelIcon = viewModel.getAndroidVisibility();
                }
                updateLiveDataRegistration(2, ViewModelIcon);


                // In the same way, a missing or null value leaves confirmButton visible.
                if (ViewModelIcon != null) {
                    // read ViewModel.icon.getValue()
                    ViewModelIconGetValueJLoadIntegerSIntegerCastToInt = ViewDataBinding.safeUnbox(ViewModelIcon.getValue());
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.status
                    ViewModelStatus = viewModel.getSubscriptionTypeName();
                }
                updateLiveDataRegistration(3, ViewModelStatus);


                if (ViewModelStatus != null) {
                    // read ViewModel.status.getValue()
                    ViewModelStatusGetValue = ViewModelStatus.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // All view writes happen after the reads, outside the lock.
            TextViewBindingAdapter.setText(this.statusText, ViewModelStatusGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.countText.setVisibility(ViewModelCountGetValueJLoadIntegerSIntegerCastToInt);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.confirmButton.setVisibility(ViewModelIconGetValueJLoadIntegerSIntegerCastToInt);
        }
        // Only bit 0x20 matches here. This block runs on invalidateAll, including the
        // constructor's call, and not on LiveData or view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // Applies insets to the root CoordinatorLayout; of the sixteen flags, only the third
            // is true.
            InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinatorLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            // Attached once per full pass; later view model changes need no reattach, because the
            // callback reads the field at click time.
            this.confirmButton.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // descriptionText shows the slot-0 string, written when bit 0x1, 0x10 or 0x20 is set.
            TextViewBindingAdapter.setText(this.descriptionText, ViewModelTitleGetValue);
        }
    }
}
