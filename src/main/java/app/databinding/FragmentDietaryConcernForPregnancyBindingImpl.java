package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.models.BindingVariables;
import app.ui.models.LayoutIds;
import app.ui.models.ViewIds;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

/**
 * Binds the pregnancy dietary-concern screen, including an included toolbar binding, to a
 * DietaryConcernForPregnancyViewModel. Five LiveData values from the view model are observed as
 * local fields 1 to 5, and each change sets one dirty bit. executeBindings re-reads only the
 * LiveData whose own bit, the view-model bit 0b1000000 or the invalidate bit 0b10000000 is set.
 * Edits to searchInput flow back into the weightInput LiveData through an inverse listener. The
 * toolbar binding shares this binding's lifecycle owner, invalidation and pending state, and it is
 * executed at the end of each pass.
 */
public class FragmentDietaryConcernForPregnancyBindingImpl extends MultipleDietaryConcernBaseBinding implements ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    private long dirtyFlags = -1L;

    public FragmentDietaryConcernForPregnancyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 13 slots: 0 to 4 are tagged bound views, 5 is the included toolbar, and 6 to 12 come
        // from VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentDietaryConcernForPregnancyBindingImpl(DataBindingComponent bindingComponent, View view,
                                           Object[] bindings) {
        // The 6 is the number of local observable fields, ids 0 to 5 as dispatched in
        // onFieldChange. Slots are passed in the base constructor's parameter order; for example
        // bindings[5] becomes toolbarBinding.
        super(bindingComponent, view, 6
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[10]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (ToolbarBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.view.View) bindings[12]
        );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        this.titleText.setTag(null);
        this.searchInput.setTag(null);
        this.nextButton.setTag(null);
        // Links the included toolbar to this binding so that its rebind requests go through this
        // one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(view);
        // Built here, with this binding as its listener, because the first executeBindings hands
        // it to the toolbar in the 0b10000000 block. _internalCallbackOnClick does not read the
        // source id 1.
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData observed by the toolbar binding follows the same
        // lifecycle as this binding's.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0b10000000 triggers the one-time setup block in executeBindings and, through
                // the read masks, re-reads every LiveData.
                this.dirtyFlags = 0b10000000L;
        }
        // The child keeps its own flags, so it has to be invalidated explicitly.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, since executeBindings runs it as part of this
        // binding.
        if (this.toolbarBinding.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object mask, int bindingComponent) {
        // Field ids match the updateLiveDataRegistration calls in executeBindings: 1
        // pregnancyIconRes, 2 dateLabelRes, 3 weightInput, 4 dateText, 5 progress. Id 0 is handled
        // as the toolbar binding.
        switch (localFieldId) {
        case 0 :
            return onChangeToolbarBinding((LoadingToolbarBinding) mask, bindingComponent);
        case 1 :
            return onChangeVisibilityData((LiveData) mask, bindingComponent);
        case 2 :
            return onChangeColorData((LiveData) mask, bindingComponent);
        case 3 :
            return onChangeTextData((androidx.lifecycle.MutableLiveData) mask, bindingComponent);
        case 4 :
            return onChangeSubtitleData((LiveData) mask, bindingComponent);
        case 5 :
            return onChangeFooterData((LiveData) mask, bindingComponent);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(LoadingToolbarBinding toolbarBinding, int bindingComponent) {
        // Each handler sets its bit only for a change reported as BindingVariables.all. Any other
        // property id returns false and leaves the flags untouched.
        if (bindingComponent == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterData(LiveData data, int bindingComponent) {
        // Field 5, registered to viewModel.getProgress(), sets bit 0b100000.
        if (bindingComponent == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0b100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleData(LiveData data, int bindingComponent) {
        // Field 4, registered to viewModel.getDateText(), sets bit 0b10000.
        if (bindingComponent == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0b10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColorData(LiveData data, int bindingComponent) {
        // Field 2, registered to viewModel.getDateLabelRes(), sets bit 0b100.
        if (bindingComponent == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityData(LiveData data, int bindingComponent) {
        // Field 1, registered to viewModel.getPregnancyIconRes(), sets bit 0b10.
        if (bindingComponent == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextData(androidx.lifecycle.MutableLiveData text, int bindingComponent) {
        // Field 3, registered to viewModel.getWeightInput(), sets bit 0b1000. It also fires after
        // the inverse listener writes the user's text.
        if (bindingComponent == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0b1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so changes that arrive mid-pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyViewModel viewModel = this.viewModel;
        int viewModelDateLabelRes = 0;
        java.lang.String viewModelWeightInputValue = null;
        java.lang.String viewModelDateTextValue = null;
        float viewModelProgressFloat = 0.0f;
        int viewModelPregnancyIconRes = 0;

        // 0b11111110 is any bit except the toolbar's. Each read below tests its own bit plus
        // 0b11000000 (view model or invalidate).
        if ((dirtyFlags & 0b11111110L) != 0) {
            // Example: a new pregnancyIconRes value sets 0b10, so only this read runs.
            // setViewModel sets 0b1000000, and then all five reads run.
            if ((dirtyFlags & 0b11000010L) != 0) {
                    // read viewModel.pregnancyIconRes
                    LiveData viewModelPregnancyIconResData = viewModel != null ? viewModel.getPregnancyIconRes() : null;
                    // Registers an observer under field 1 and replaces any earlier LiveData there;
                    // a null argument drops the registration. Updates arrive only once a lifecycle
                    // owner is set.
                    updateLiveDataRegistration(1, viewModelPregnancyIconResData);
                    // safeUnbox turns a null holder or a null value into 0.
                    viewModelPregnancyIconRes = ViewDataBinding.safeUnbox(viewModelPregnancyIconResData != null ? (Integer) viewModelPregnancyIconResData.getValue() : null);
            }
            if ((dirtyFlags & 0b11000100L) != 0) {
                    // read viewModel.dateLabelRes
                    LiveData viewModelDateLabelResData = viewModel != null ? viewModel.getDateLabelRes() : null;
                    updateLiveDataRegistration(2, viewModelDateLabelResData);
                    viewModelDateLabelRes = ViewDataBinding.safeUnbox(viewModelDateLabelResData != null ? (Integer) viewModelDateLabelResData.getValue() : null);
            }
            if ((dirtyFlags & 0b11001000L) != 0) {
                    // read viewModel.weightInput
                    LiveData viewModelWeightInputData = viewModel != null ? viewModel.getWeightInput() : null;
                    updateLiveDataRegistration(3, viewModelWeightInputData);
                    // Without a LiveData the string stays null, and setText then shows an empty
                    // field.
                    if (viewModelWeightInputData != null) {
                        viewModelWeightInputValue = (java.lang.String) viewModelWeightInputData.getValue();
                    }
            }
            if ((dirtyFlags & 0b11010000L) != 0) {
                    // read viewModel.dateText
                    LiveData viewModelDateTextData = viewModel != null ? viewModel.getDateText() : null;
                    updateLiveDataRegistration(4, viewModelDateTextData);
                    if (viewModelDateTextData != null) {
                        viewModelDateTextValue = (java.lang.String) viewModelDateTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0b11100000L) != 0) {
                    // read viewModel.progress
                    LiveData viewModelProgressData = viewModel != null ? viewModel.getProgress() : null;
                    updateLiveDataRegistration(5, viewModelProgressData);
                    // A missing progress value becomes 0f, which the alpha below treats as fully
                    // transparent.
                    viewModelProgressFloat = ViewDataBinding.safeUnbox(viewModelProgressData != null ? (Float) viewModelProgressData.getValue() : null);
            }
        }
        // One-time setup after invalidateAll: insets on the coordinator, the text watcher that
        // feeds searchInputTextAttrChanged, and the toolbar's maximum of 20 and its click
        // callback.
        if ((dirtyFlags & 0b10000000L) != 0) {
                InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinator, false, false, true, false, false, false, false, false, false,
                        false, false, false, false, false, false, false, false);
                TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputTextAttrChanged);
                this.toolbarBinding.setMaxProgress(20);
                this.toolbarBinding.setClickListener(clickCallback);
        }
        if ((dirtyFlags & 0b11010000L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, viewModelDateTextValue);
        }
        if ((dirtyFlags & 0b11000100L) != 0) {
                // The unboxed dateLabelRes value goes straight to setTextColor, so a missing value
                // passes 0.
                this.titleText.setTextColor(viewModelDateLabelRes);
        }
        if ((dirtyFlags & 0b11001000L) != 0) {
                // TextViewBindingAdapter.setText skips an unchanged value, so echoing the user's
                // own edit back does not reset the field.
                TextViewBindingAdapter.setText(this.searchInput, viewModelWeightInputValue);
        }
        // setAlpha needs API 11, so the value is applied only when the build SDK is at least 11.
        if ((dirtyFlags & 0b11100000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
                this.nextButton.setAlpha(viewModelProgressFloat);
        }
        if ((dirtyFlags & 0b11000010L) != 0) {
                // The unboxed pregnancyIconRes value becomes the toolbar's progress, against the
                // maximum of 20 set in the setup block.
                this.toolbarBinding.setProgress(viewModelPregnancyIconRes);
        }
        // Runs the toolbar's own pending bindings now, so it is up to date when this pass returns.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    // Writes text edited in searchInput back into viewModel.weightInput
    private InverseBindingListener searchInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text. The text is written to weightInput only when both the view
            // model and its LiveData exist; otherwise the edit is dropped.
            java.lang.String text = (TextViewBindingAdapter.getTextString(FragmentDietaryConcernForPregnancyBindingImpl.this.searchInput));
            // viewModel.weightInput != null
            boolean viewModelWeightInputJavaLangObjectNull = false;
            com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyViewModel viewModel = FragmentDietaryConcernForPregnancyBindingImpl.this.viewModel;
            // viewModel.weightInput
            androidx.lifecycle.MutableLiveData viewModelWeightInput = null;

            viewModelWeightInputJavaLangObjectNull = (viewModel) != (null);
            if (viewModelWeightInputJavaLangObjectNull) {
                viewModelWeightInput = viewModel.getWeightInput();

                viewModelWeightInputJavaLangObjectNull = (viewModelWeightInput) != (null);
                if (viewModelWeightInputJavaLangObjectNull) {
                    // Setting the value notifies field 3, which sets bit 0b1000 and rebinds
                    // searchInput with the same text.
                    viewModelWeightInput.setValue(text);
                }
            }
        }
    };

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyViewModel viewModel = FragmentDietaryConcernForPregnancyBindingImpl.this.viewModel;

        // A click that comes before a view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.togglePregnancy();
        }
    }
    /**
     * Assigned in the constructor and handed to the toolbar binding in the setup block.
     */
    private final View.OnClickListener clickCallback;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BindingVariables.viewModel == variableId) {
                setViewModel((com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0b1000000 is part of every read mask, so the next pass re-registers and re-reads
            // all five LiveData for the new model.
            dirtyFlags |= 0b1000000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    static {
        // Slot 1 (appBar) hosts the included view_registration_toolbar layout, whose binding is
        // stored in slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(1, new String[] {"view_registration_toolbar"}, new int[] {5}, new int[] {LayoutIds.view_registration_toolbar});
        // Views with ids but no binding tag fill slots 6 to 12.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.container, 6);
        VIEWS_WITH_IDS.put(ViewIds.descriptionText, 7);
        VIEWS_WITH_IDS.put(ViewIds.subtitleText, 8);
        VIEWS_WITH_IDS.put(ViewIds.buttonBar, 9);
        VIEWS_WITH_IDS.put(ViewIds.divider, 10);
        VIEWS_WITH_IDS.put(ViewIds.footer, 11);
        VIEWS_WITH_IDS.put(ViewIds.bottomDivider, 12);
    }
}
