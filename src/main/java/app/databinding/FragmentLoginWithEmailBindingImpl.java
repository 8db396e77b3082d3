/*
 * Binds a login form layout to a view model and a click listener. The constructor finds the views
 * in the inflated root and marks everything dirty. Setters and LiveData change callbacks then set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears
 * those bits, re-reads only the LiveData whose bits (or the view-model or full-invalidate bits)
 * are set, moves the six observers in local slots 0 to 5, and pushes the values to the views. Text
 * typed into the two fields flows back to the view model through the inverse listeners, and
 * submit, footer and toolbar clicks go out through callback objects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorderel.android.syreren.registration.pre.LoginWithEmailViewModel;
import com.lorderel.android.syreren.registration.pre.PreRegistrationClickListener;

import callback.ClickListener;
import app.ui.models.BindingVariables;
import app.ui.models.ViewIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

/**
 * Login-with-email form. Dirty bits: 0x1 enabledData, 0x2 emailData, 0x4 visibilityData, 0x8
 * alphaData, 0x10 passwordData, 0x20 loadingData (local fields 0 to 5), 0x40 listener, 0x80
 * fragment, 0x100 viewModel, 0x200 full invalidate.
 */
public class FragmentLoginWithEmailBindingImpl extends LoginWithEmailBinding implements ClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 8 to 13. These views carry no binding expression but are
     * still handed to the superclass constructor as fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleText, 8);
        sViewsWithIds.put(ViewIds.messageText, 9);
        sViewsWithIds.put(ViewIds.topDivider, 10);
        sViewsWithIds.put(ViewIds.separatorText, 11);
        sViewsWithIds.put(ViewIds.bottomDivider, 12);
        sViewsWithIds.put(ViewIds.linkLayout, 13);
    }

    /**
     * Created lazily in executeBindings the first time a non-null listener is bound, then reused
     * for each later listener.
     */
    private ForwardClickListener mForwardClickListener;
    private BackClickListener mBackClickListener;
    /**
     * Built once in the constructor with source id 1. _internalCallbackOnClick never checks the
     * source id, so every call reaches the same login action.
     */
    private final android.view.View.OnClickListener mClickCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited e-mail text back to viewModel.emailInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // Read once into a local so that the null check and the use below see the same view
            // model even if setViewModel runs in between.
            LoginWithEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelEmailData = viewModel.getEmailInput();
                if (viewModelEmailData != null) {
                    // Setting the LiveData fires onChangeEmailData, which marks bit 0x2. The next
                    // pass then writes the stored value back into the field through
                    // TextViewBindingAdapter.setText.
                    viewModelEmailData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as the e-mail field, for passwordInput and dirty bit 0x10.
     */
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited password text back to viewModel.passwordInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            LoginWithEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelPasswordData = viewModel.getPasswordInput();
                if (viewModelPasswordData != null) {
                    viewModelPasswordData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The layout root from slot 0. It is not passed to the superclass, so it is kept here for the
     * insets call in executeBindings.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x200 alone.
     * Reads and writes are guarded by the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginWithEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 14 slots, indexes 0 to 13. The tagged views fill 0 to 7 and the id lookups
        // fill 8 to 13, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentLoginWithEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields; their indexes must match the cases in onFieldChange and the
        // updateLiveDataRegistration calls. Slots 8 to 13 are found by view id; the tagged views
        // among the others have their tags cleared below.
        super(bindingComponent, root, 6
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footer.setTag(null);
        this.inputLayout.setTag(null);
        this.progress.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mClickCallback = new ClickListener(this, 1);
        // Queues the first full pass, which is the only pass that installs the text watchers, the
        // submit listener and the insets.
        invalidateAll();
    }

    /**
     * Reached from onFieldChange for slot 3. Only the liveData field id counts as a change.
     * Returning true tells the base class that a rebind is needed, and any other field id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeAlphaData(androidx.lifecycle.LiveData data, int fieldId) {
        switch (fieldId) {
            case BindingVariables.liveData:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Reached for slot 1. It is also hit after each keystroke, because emailAttrChanged writes
     * into this same LiveData.
     */
    private boolean onChangeEmailData(androidx.lifecycle.MutableLiveData data, int fieldId) {
        switch (fieldId) {
            case BindingVariables.liveData:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Reached for slot 0, whose value drives emailInput's enabled state.
     */
    private boolean onChangeEnabledData(androidx.lifecycle.LiveData data, int fieldId) {
        switch (fieldId) {
            case BindingVariables.liveData:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Reached for slot 5, which holds the view model's idle-state LiveData despite the method's
     * name.
     */
    private boolean onChangeLoadingData(androidx.lifecycle.LiveData data, int fieldId) {
        switch (fieldId) {
            case BindingVariables.liveData:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Reached for slot 4, also hit on each password keystroke through passwordAttrChanged.
     */
    private boolean onChangePasswordData(androidx.lifecycle.MutableLiveData data, int fieldId) {
        switch (fieldId) {
            case BindingVariables.liveData:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Reached for slot 2, whose integer value is applied to the progress bar's visibility.
     */
    private boolean onChangeVisibilityData(androidx.lifecycle.LiveData data, int fieldId) {
        switch (fieldId) {
            case BindingVariables.liveData:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnabledData((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeEmailData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeVisibilityData((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeAlphaData((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangePasswordData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeLoadingData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for a variable id that this layout does not declare, so the caller can
        // tell that the value was ignored. A value of the wrong type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.listener == variableId) {
            setListener((com.lorderel.android.syreren.registration.pre.PreRegistrationClickListener) variable);
        } else if (BindingVariables.fragment == variableId) {
            setFragment((android.app.Activity) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((LoginWithEmailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(android.app.Activity Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // 0x80 is in no mask of executeBindings. A new fragment updates no view and is only
            // read when submit is clicked.
            mDirtyFlags |= 0x80L;
        }
        // Notifies property observers first, then requestRebind schedules executeBindings rather
        // than running it inline.
        notifyPropertyChanged(BindingVariables.fragment);
        super.requestRebind();
    }

    @Override
    public void setListener(PreRegistrationClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // 0x40 is inside the 0x240 listener mask, so the next pass re-wraps the new listener
            // and installs it on the footer and toolbar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LoginWithEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 is inside every LiveData mask (0x300 plus one bit), so the next pass re-reads
            // all six LiveData and moves each observer off the old model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The fragment is read at click time and may be null. A null view model makes the click a
        // no-op.
        android.app.Activity fragment = mFragment;
        LoginWithEmailViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onLoginClicked(callbackArg_0, fragment);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared in one locked step. A change that arrives during the
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreRegistrationClickListener listener = mListener;
        LoginWithEmailViewModel viewModel = mViewModel;
        // 0x240 is the listener or full-invalidate bit.
        long listenerDirtyFlags = dirtyFlags & 0x240L;
        ForwardClickListener forwardClickListener;
        BackClickListener backClickListener;
        // Both wrappers are created once, then reused and handed the current listener. With a null
        // listener both views get null, so a wrapper is only installed while its value is
        // non-null.
        if (listenerDirtyFlags != 0 && listener != null) {
            ForwardClickListener cachedForwardClickListener = mForwardClickListener;
            if (cachedForwardClickListener == null) {
                cachedForwardClickListener = new ForwardClickListener();
                mForwardClickListener = cachedForwardClickListener;
            }
            // Returns the wrapper itself here, because the listener was checked to be non-null
            // above.
            forwardClickListener = cachedForwardClickListener.setValue(listener);
            BackClickListener cachedBackClickListener = mBackClickListener;
            if (cachedBackClickListener == null) {
                cachedBackClickListener = new BackClickListener();
                mBackClickListener = cachedBackClickListener;
            }
            backClickListener = cachedBackClickListener.setValue(listener);
        } else {
            backClickListener = null;
            forwardClickListener = null;
        }
        // Initialised here because the alpha branch below has no else.
        float viewModelAlphaDataValue = 0F;
        int viewModelVisibilityDataValue;
        String viewModelPasswordDataValue;
        boolean viewModelLoadingDataValue;
        String viewModelEmailDataValue;
        boolean viewModelEnabledDataValue;

        // 0x33f covers any LiveData, the view model or full invalidate. Each inner mask is 0x300
        // plus its own bit, so a new view model or full invalidate reads every LiveData again and
        // moves each observer.
        if ((dirtyFlags & 0x33fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData viewModelEnabledData = null;
                if (viewModel != null) {
                    viewModelEnabledData = viewModel.getEnabledState();
                }
                // Moves slot 0's observer to this LiveData. Passing null leaves the slot with
                // nothing to observe.
                updateLiveDataRegistration(0, viewModelEnabledData);
                // A null view model, LiveData or value unboxes to false.
                viewModelEnabledDataValue = ViewDataBinding.safeUnbox(viewModelEnabledData != null ? (Boolean) viewModelEnabledData.getValue() : null);
            } else {
                // Example: if only the enabled LiveData changed, dirtyFlags is 0x1. Then 0x1 &
                // 0x302 is 0, so the email value stays null, but setText below uses the same 0x302
                // mask, so that placeholder is never applied to the field.
                viewModelEnabledDataValue = false;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData viewModelEmailData = null;
                if (viewModel != null) {
                    viewModelEmailData = viewModel.getEmailInput();
                }
                updateLiveDataRegistration(1, viewModelEmailData);
                if (viewModelEmailData != null) {
                    // A null value is passed on as null text for the email field.
                    viewModelEmailDataValue = (String) viewModelEmailData.getValue();
                } else {
                    viewModelEmailDataValue = null;
                }
            } else {
                viewModelEmailDataValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData viewModelVisibilityData = null;
                if (viewModel != null) {
                    viewModelVisibilityData = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(2, viewModelVisibilityData);
                // Null unboxes to 0, which is View.VISIBLE, so the progress bar shows.
                viewModelVisibilityDataValue = ViewDataBinding.safeUnbox(viewModelVisibilityData != null ? (Integer) viewModelVisibilityData.getValue() : null);
            } else {
                viewModelVisibilityDataValue = 0;
            }
            // There is no else here. The 0F from the declaration is never applied, because
            // setAlpha below is gated by the same 0x308 mask.
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData viewModelAlphaData = null;
                if (viewModel != null) {
                    viewModelAlphaData = viewModel.getLoginButtonAlpha();
                }
                updateLiveDataRegistration(3, viewModelAlphaData);
                // Null unboxes to 0F, leaving the submit button fully transparent.
                viewModelAlphaDataValue = ViewDataBinding.safeUnbox(viewModelAlphaData != null ? (Float) viewModelAlphaData.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData viewModelPasswordData = null;
                if (viewModel != null) {
                    viewModelPasswordData = viewModel.getPasswordInput();
                }
                updateLiveDataRegistration(4, viewModelPasswordData);
                if (viewModelPasswordData != null) {
                    viewModelPasswordDataValue = (String) viewModelPasswordData.getValue();
                } else {
                    viewModelPasswordDataValue = null;
                }
            } else {
                viewModelPasswordDataValue = null;
            }
            // Feeds inputLayout's enabled state. A null view model, LiveData or value gives false,
            // which disables the whole input layout.
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData viewModelLoadingData = null;
                if (viewModel != null) {
                    viewModelLoadingData = viewModel.getIdleState();
                }
                updateLiveDataRegistration(5, viewModelLoadingData);
                viewModelLoadingDataValue = ViewDataBinding.safeUnbox(viewModelLoadingData != null ? (Boolean) viewModelLoadingData.getValue() : null);
            } else {
                viewModelLoadingDataValue = false;
            }
        } else {
            // Reached when only bits outside 0x33f are set, such as 0x80 from setFragment or 0x40
            // from setListener. Every view update below is gated by masks that these bits do not
            // meet, apart from the listener block.
            viewModelAlphaDataValue = 0F;
            viewModelEmailDataValue = null;
            viewModelEnabledDataValue = false;
            viewModelLoadingDataValue = false;
            viewModelVisibilityDataValue = 0;
            viewModelPasswordDataValue = null;
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.emailInput.setEnabled(viewModelEnabledDataValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailDataValue);
        }
        // Runs only on full invalidate, so the text watchers, submit listener and root layout
        // state are installed once and never replaced.
        if ((dirtyFlags & 0x200L) != 0) {
            // Only the after-change slot is filled, so the view model is written after each edit
            // and there are no before-change or on-change hooks.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordAttrChanged);
            this.submitButton.setOnClickListener(mClickCallback);
            InsetterBindingAdapters.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordDataValue);
        }
        // View.setAlpha exists from API 11; the check keeps older builds from calling it.
        if ((dirtyFlags & 0x308L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.submitButton.setAlpha(viewModelAlphaDataValue);
        }
        // This block also runs with a null listener. Example: setListener(null) sets 0x40, both
        // wrappers stay null, and the footer and toolbar lose their previous click handlers.
        if (listenerDirtyFlags != 0) {
            // The footer ends in onSecondaryButtonClick and the toolbar in onPrimaryButtonClick.
            this.footer.setOnClickListener(forwardClickListener);
            this.toolbar.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The enabled state comes from the idle LiveData, so the inputs are usable only while
            // it holds true.
            this.inputLayout.setEnabled(viewModelLoadingDataValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The value is passed as an int straight to setVisibility, so the LiveData must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.progress.setVisibility(viewModelVisibilityDataValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 0x80, which leads to a pass that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x200 alone. Every mask above includes it, so one pass
            // refreshes everything.
            mDirtyFlags = 0x200L;
        }
        super.requestRebind();
    }
    /**
     * Forwards footer clicks to onSecondaryButtonClick. setValue returns null for a null listener,
     * so this is never installed without a target.
     */
    public static class ForwardClickListener implements android.view.View.OnClickListener{
        private com.lorderel.android.syreren.registration.pre.PreRegistrationClickListener value;
        public ForwardClickListener setValue(com.lorderel.android.syreren.registration.pre.PreRegistrationClickListener value) {
            this.value = value;
            // A null listener yields null, so executeBindings installs either a wrapper that has a
            // target or nothing at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The listener is read at click time. Because the same wrapper is reused, a later
            // setValue redirects clicks without replacing the installed object.
            this.value.onSecondaryButtonClick(arg0);
        }
    }
    /**
     * Forwards toolbar clicks to onPrimaryButtonClick, with the same null rule as
     * ForwardClickListener.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.lorderel.android.syreren.registration.pre.PreRegistrationClickListener value;
        public BackClickListener setValue(com.lorderel.android.syreren.registration.pre.PreRegistrationClickListener value) {
            this.value = value;
            // Same rule as ForwardClickListener: null in gives null out, and a non-null listener
            // gives back this cached instance.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Like the footer wrapper, this reads the current listener at click time, so
            // re-binding a listener takes effect on the next click.
            this.value.onPrimaryButtonClick(arg0);
        }
    }
}
