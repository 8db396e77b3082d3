/*
 * Binds the sample-recipe screen from five view slots, one of which holds an included toolbar
 * layout with its own binding, and keeps that toolbar in step with a SampleRecipeViewModel.
 * setViewModel and the LiveData observer set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-observes the model's muteIcon LiveData,
 * hands its value to the toolbar as the icon, then runs the toolbar's own bindings. Toolbar
 * navigation clicks come back through ClickCallback to onClick, which calls toggleSound on the
 * current model.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSampleRecipeBindingImpl extends app.databinding.SampleRecipeBinding implements app.callbacks.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the mapBindings size. The toolbar layout is included inside the view in
        // slot 1, and its binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"view_registration_toolbar"}
            , new int[] {2}
            , new int[] { app.ui.models.LayoutIds.view_registration_toolbar});
        // Slots 3 and 4 are located by view id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ui.models.ViewIds.sampleRecipeList, 3);
        sViewsWithIds.put(app.ui.models.ViewIds.sampleRecipeButton, 4);
    }
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and handed to the toolbar on the full pass. Every click
     * reaches onClick with callback id 1.
     */
    private final android.view.View.OnClickListener mClickListener;

    public FragmentSampleRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root and fills the array in slot order: 0 coordinator, 1 app bar,
        // 2 toolbar binding, 3 list, 4 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSampleRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching case 0 (toolbar binding) and case 1
        // (muteIcon LiveData) in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
            , (app.databinding.ToolbarBinding) bindings[2]
            );
        // Clears the tags that mapBindings used to find these two views.
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        // Links the included toolbar binding to this one, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        mClickListener = new app.callbacks.ClickCallback(this, 1);
        // Leaves only the full-pass bit set. The first executeBindings therefore does the one-time
        // setup and also reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full pass. Because mask 0xe contains it, the mute icon is
                // recomputed as well. The toolbar is invalidated too, so both refresh together.
                mDirtyFlags = 0x8L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since this binding runs the
        // toolbar's bindings.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.ui.models.BindingVariables.viewModel == variableId) {
            setViewModel((com.lorderel.android.syreren.registration.ui.sample_recipe.SampleRecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorderel.android.syreren.registration.ui.sample_recipe.SampleRecipeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 means a new model object. It lies inside mask 0xe, so the next pass observes
            // muteIcon on the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.ui.models.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any LiveData the toolbar binding observes uses the same lifecycle
        // owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        com.lorderel.android.syreren.registration.ui.sample_recipe.SampleRecipeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleSound();
        }
    }
    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change, reported with the all id, sets bit 0x1. Other property ids
        // are ignored.
        if (fieldId == app.ui.models.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData ViewModelData, int fieldId) {
        // A new LiveData value arrives with the all id and sets bit 0x2, which is inside mask 0xe.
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
            // Flags are read and cleared under the lock. A change that lands while this pass runs
            // sets fresh bits and triggers another pass instead of being lost.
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
        com.lorderel.android.syreren.registration.ui.sample_recipe.SampleRecipeViewModel viewModel = this.viewModel;

        // Mask 0xe covers a LiveData change (0x2), a new model (0x4) and a full pass (0x8). With a
        // null model the LiveData stays null, field 1 is unregistered, and safeUnbox turns the
        // null value into 0.
        if ((dirtyFlags & 0xeL) != 0) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                        viewModelMuteIcon1 = viewModel.getMuteIcon();
                }


                // Moves field 1's observation to the current muteIcon LiveData, dropping any
                // earlier one.
                updateLiveDataRegistration(1, viewModelMuteIcon1);


                viewModelMuteIconValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMuteIcon1 != null ? viewModelMuteIcon1.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // One-time setup on the full pass: window-inset handling on the coordinator, plus the
            // toolbar title and the navigation listener.
            dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinator, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            this.includedBinding.setTitleRes(38);
            this.includedBinding.setNavigationClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.includedBinding.setIconRes(viewModelMuteIconValue);
        }
        // Runs the toolbar's pending bindings inside this same pass, so its title, listener and
        // icon update along with this binding.
        executeBindingsOn(includedBinding);
    }
}
