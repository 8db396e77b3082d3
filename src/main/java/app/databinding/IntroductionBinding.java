/*
 * Binds the introduction screen from seven slots, one of them an included toolbar with its own
 * binding, driven by an IntroductionViewModel. Setting the model, or a change in its muteIcon
 * LiveData, sets dirty bits and requests a rebind. executeBindings then re-observes muteIcon,
 * passes its value to the toolbar as the icon resource, and runs the toolbar's bindings. The first
 * full pass also sets the toolbar title, hides its progress and installs a click listener whose
 * callback calls toggleMute on the model.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IntroductionBinding extends app.databinding.IntroductionBaseBinding implements app.callbacks.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for seven slots. The toolbar layout sits inside the slot-1 view, and its binding
        // takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"view_registration_toolbar"}
            , new int[] {2}
            , new int[] { app.ui.models.LayoutIds.view_registration_toolbar});
        // Slots 3 to 6 are found by view id instead of by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ui.models.ViewIds.introductionPlayerView, 3);
        sViewsWithIds.put(app.ui.models.ViewIds.introductionContent, 4);
        sViewsWithIds.put(app.ui.models.ViewIds.introductionText, 5);
        sViewsWithIds.put(app.ui.models.ViewIds.introductionButton, 6);
    }
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;
    /**
     * Sends toolbar navigation clicks to onClick with callback id 1.
     */
    private final android.view.View.OnClickListener mClickListener;

    public IntroductionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Slot order: 0 coordinator, 1 app bar, 2 toolbar binding, 3 player, 4 content, 5 text, 6
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IntroductionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observed fields: 0 is the toolbar binding and 1 is the muteIcon LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (app.databinding.ToolbarBinding) bindings[2]
            );
        this.appBarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Makes the toolbar binding report to this one, which runs the toolbar's bindings from
        // executeBindings.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        mClickListener = new app.callbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-pass bit 0x8 also lies in mask 0xe, so the icon is reread. The toolbar gets
                // a full pass of its own.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work that is still pending counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false.
        if (app.ui.models.BindingVariables.viewModel == variableId) {
            setViewModel((com.lorderel.android.syreren.registration.ui.introduction.IntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorderel.android.syreren.registration.ui.introduction.IntroductionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 records a new model. The next pass drops the old model's LiveData and observes
            // the new one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.ui.models.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down, so LiveData observed by the toolbar binding follows this
        // lifecycle too.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class to schedule a rebind. Unknown field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // viewModel
        com.lorderel.android.syreren.registration.ui.introduction.IntroductionViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks before a model is set are ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleMute();
        }
    }
    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only the all id counts as a change of the toolbar binding, and it sets bit 0x1.
        if (fieldId == app.ui.models.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData ViewModelData, int fieldId) {
        // LiveData updates arrive with the all id. Bit 0x2 falls inside mask 0xe, so the icon is
        // reread.
        if (fieldId == app.ui.models.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // unboxed value of viewModel.getMuteIcon()
        int viewModelMuteIconValue = 0;
        // viewModel.muteIcon
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMuteIcon1 = null;
        // viewModel
        com.lorderel.android.syreren.registration.ui.introduction.IntroductionViewModel viewModel = this.viewModel;

        // Example: after setViewModel(null), bit 0x4 passes this test and muteIcon stays null.
        // Field 1 is then unregistered and the icon resource becomes 0.
        if ((dirtyFlags & 0xeL) != 0) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                        viewModelMuteIcon1 = viewModel.getMuteIcon();
                }


                // Registering the current LiveData replaces any earlier registration for field 1.
                updateLiveDataRegistration(1, viewModelMuteIcon1);


                viewModelMuteIconValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMuteIcon1 != null ? viewModelMuteIcon1.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // One-time setup: insets on the coordinator, title resource 0, progress hidden and the
            // click listener installed.
            dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinatorLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            this.toolbarBinding.setTitleRes(0);
            this.toolbarBinding.setProgressVisibility(android.view.View.GONE);
            this.toolbarBinding.setNavigationClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.toolbarBinding.setIconRes(viewModelMuteIconValue);
        }
        // Flushes the toolbar's pending bindings in this same pass.
        executeBindingsOn(toolbarBinding);
    }
}
