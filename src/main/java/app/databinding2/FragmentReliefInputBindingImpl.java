/*
 * Binds a relief-input screen to a ReliefInputViewModel. Eight LiveData values drive the text of
 * three EditTexts and a footer, plus several visibility groups, and three inverse listeners copy
 * edited text back into the view model's MutableLiveData. Change notifications arrive through
 * onFieldChange, which sets one bit per observed value in dirtyFlags; setViewModel and
 * invalidateAll set bits of their own. executeBindings takes and clears those bits under the
 * object lock, re-reads only the values whose bits are set, re-registers their observers and
 * writes the results to the views. The constructor maps every view before invalidateAll schedules
 * the first full pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lorderel.android.syreren.ui.main.relief.input.ReliefInputViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.ViewIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

/**
 * The viewModel field and the views it passes up, such as inputA, inputB, inputC, labelView,
 * subtitleView and footerText, are inherited from ReliefInputBinding; this class adds the unnamed
 * container views, the listeners and the dirty-bit logic.
 */
@SuppressWarnings("unchecked")
public class FragmentReliefInputBindingImpl extends ReliefInputBinding {

    /**
     * A null includes table tells mapBindings that this layout has no included sub-layouts to
     * bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Assigns views found by id to slots 15 to 25 of the bindings array. Slots 0 to 14 are
        // filled by mapBindings from the views' binding tags, which is why the constructor clears
        // those tags afterwards.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.toolbar, 15);
        viewsWithIds.put(ViewIds.contentLayout, 16);
        viewsWithIds.put(ViewIds.icon, 17);
        viewsWithIds.put(ViewIds.tabLayout, 18);
        viewsWithIds.put(ViewIds.firstTab, 19);
        viewsWithIds.put(ViewIds.secondTab, 20);
        viewsWithIds.put(ViewIds.formLayout, 21);
        viewsWithIds.put(ViewIds.toolbarTitle, 22);
        viewsWithIds.put(ViewIds.titleText, 23);
        viewsWithIds.put(ViewIds.button, 24);
        viewsWithIds.put(ViewIds.messageText, 25);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * layoutLeft, layoutRight and scrollContainer are switched together by the deletable value:
     * layoutLeft and scrollContainer share one state, and layoutRight gets the opposite one.
     */
    @NonNull
    private final LinearLayout layoutLeft;
    @NonNull
    private final LinearLayout layoutRight;
    @NonNull
    private final ScrollView scrollContainer;
    @NonNull
    private final TextView labelSecondary;
    @NonNull
    private final LinearLayout containerSecondary;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView labelTertiary;
    @NonNull
    private final ConstraintLayout containerTertiary;
    // values
    private InverseBindingListener firstInputWatcher = new InverseBindingListener() {

        // Runs when the user edits inputA and copies the new text into the view model's high blood
        // pressure text. Setting that value notifies observer slot 1, which marks bit 0x2 and
        // schedules a rebind that writes the same text back into inputA.
        @Override
        public void onChange() {
            // Inverse of viewModel.bloodPressureHighText.r(roTextA)
            //         is viewModel.bloodPressureHighText.getValue()
            ReliefInputViewModel viewModelObj = viewModel;
            // viewModel.bloodPressureHighText != null
            boolean viewModelBloodPressureHighTextJavaLangObjectNull = false;

            // viewModel.bloodPressureHighText
            MutableLiveData<String> viewModelBloodPressureHighText = null;


            // The text is read before the null checks, so it is taken even when there is nowhere
            // to store it.
            String roTextA = TextViewBindingAdapter.getTextString(inputA);

            // With no view model, or no LiveData from it, the edit is dropped and the view model
            // stays unchanged.
            viewModelBloodPressureHighTextJavaLangObjectNull = (viewModelObj) != (null);
            if (viewModelBloodPressureHighTextJavaLangObjectNull) {


                viewModelBloodPressureHighText = viewModelObj.getBloodPressureHighText();

                viewModelBloodPressureHighTextJavaLangObjectNull = (viewModelBloodPressureHighText) != (null);
                if (viewModelBloodPressureHighTextJavaLangObjectNull) {




                    // setValue must be called on the main thread; these listeners run from the
                    // EditText's text watcher, so they already are.
                    viewModelBloodPressureHighText.setValue(roTextA);
                }
            }
        }
    };
    /**
     * Same round trip as firstInputWatcher, but for inputB and the low blood pressure text, which
     * is observed in slot 0 under bit 0x1.
     */
    private InverseBindingListener secondInputWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.bloodPressureLowText.r(roTextB)
            //         is viewModel.bloodPressureLowText.getValue()
            ReliefInputViewModel viewModelObj = viewModel;
            // viewModel.bloodPressureLowText != null
            boolean viewModelBloodPressureLowTextJavaLangObjectNull = false;

            // viewModel.bloodPressureLowText
            MutableLiveData<String> viewModelBloodPressureLowText = null;


            String roTextB = TextViewBindingAdapter.getTextString(inputB);

            viewModelBloodPressureLowTextJavaLangObjectNull = (viewModelObj) != (null);
            if (viewModelBloodPressureLowTextJavaLangObjectNull) {


                viewModelBloodPressureLowText = viewModelObj.getBloodPressureLowText();

                viewModelBloodPressureLowTextJavaLangObjectNull = (viewModelBloodPressureLowText) != (null);
                if (viewModelBloodPressureLowTextJavaLangObjectNull) {




                    viewModelBloodPressureLowText.setValue(roTextB);
                }
            }
        }
    };
    /**
     * Same round trip for inputC and the weight text, which is observed in slot 5 under bit 0x20.
     */
    private InverseBindingListener thirdInputWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.weightText.r(roTextC)
            //         is viewModel.weightText.getValue()
            ReliefInputViewModel viewModelObj = viewModel;
            // viewModel.weightText != null
            boolean viewModelWeightTextJavaLangObjectNull = false;

            // viewModel.weightText
            MutableLiveData<String> viewModelWeightText = null;


            String roTextC = TextViewBindingAdapter.getTextString(inputC);

            viewModelWeightTextJavaLangObjectNull = (viewModelObj) != (null);
            if (viewModelWeightTextJavaLangObjectNull) {


                viewModelWeightText = viewModelObj.getWeightText();

                viewModelWeightTextJavaLangObjectNull = (viewModelWeightText) != (null);
                if (viewModelWeightTextJavaLangObjectNull) {




                    viewModelWeightText.setValue(roTextC);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 low text, 0x2 high text, 0x4 formatted target date, 0x8 deletable, 0x10
     * blood pressure visibility, 0x20 weight text, 0x40 data loaded, 0x80 weight visibility, 0x100
     * new view model, 0x200 full invalidation. The starting value of -1 is replaced by
     * invalidateAll during construction.
     */
    private long dirtyFlags = -1;

    public FragmentReliefInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 26 slots, indexes 0 to 25, which is the highest slot used in viewsWithIds plus
        // one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }

    private FragmentReliefInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observed local fields, matching the ids 0 to 7 handled
        // in onFieldChange and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
                , (TextView) bindings[23]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (AppCompatButton) bindings[24]
                , (SyrerenIcon) bindings[17]
                , (EditText) bindings[10]
                , (EditText) bindings[9]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[21]
                , (TabItem) bindings[19]
                , (TabItem) bindings[20]
                , (TextView) bindings[25]
                , (TabLayout) bindings[18]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[1]
                , (Toolbar) bindings[15]
                , (TextView) bindings[22]
        );
        // Clearing the binding tags frees each view's tag for other uses once its slot has been
        // resolved.
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.inputA.setTag(null);
        this.inputB.setTag(null);
        this.inputC.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutLeft = (LinearLayout) bindings[12];
        this.layoutLeft.setTag(null);
        this.layoutRight = (LinearLayout) bindings[14];
        this.layoutRight.setTag(null);
        this.scrollContainer = (ScrollView) bindings[2];
        this.scrollContainer.setTag(null);
        this.labelSecondary = (TextView) bindings[3];
        this.labelSecondary.setTag(null);
        this.containerSecondary = (LinearLayout) bindings[4];
        this.containerSecondary.setTag(null);
        this.iconView = (ImageView) bindings[6];
        this.iconView.setTag(null);
        this.labelTertiary = (TextView) bindings[7];
        this.labelTertiary.setTag(null);
        this.containerTertiary = (ConstraintLayout) bindings[8];
        this.containerTertiary.setTag(null);
        this.footerText.setTag(null);
        // setRootTag ties this binding to the root view before the first rebind is requested.
        setRootTag(root);
        // Runs last, so the rebind it schedules sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 is part of every mask tested in
            // executeBindings. One pass with only this bit set re-reads all eight values and also
            // attaches the text watchers and insets, which only this bit triggers.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left only by setViewModel, means views still differ from the
        // data.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the high blood pressure text (slot 1) dirty. Only fieldId 0, meaning the LiveData
     * value itself changed, counts; other ids return false, so no rebind is requested for them.
     */
    private boolean onChangeFieldTwo(MutableLiveData<String> ViewModelBloodPressureHighText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, low blood pressure text, bit 0x1. For example, after a change here dirtyFlags
     * becomes 0x1, and executeBindings then refreshes only inputB, since 0x1 matches mask 0x301
     * but no other block's mask.
     */
    private boolean onChangeFieldOne(MutableLiveData<String> ViewModelBloodPressureLowText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Despite the method name, this handles slot 3, the deletable value, under bit 0x8.
     */
    private boolean onChangeFieldFour(MutableLiveData<Boolean> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, blood pressure visibility, under bit 0x10; it feeds the four views toggled under
     * mask 0x310.
     */
    private boolean onChangeLiveDataFive(LiveData<Boolean> ViewModelBloodPressureVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 6, the data-loaded value, under bit 0x40.
     */
    private boolean onChangeFieldSix(MutableLiveData<Boolean> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, weight visibility, under bit 0x80.
     */
    private boolean onChangeLiveDataSeven(LiveData<Boolean> ViewModelWeightVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the formatted target date shown in footerText, under bit 0x4.
     */
    private boolean onChangeLiveDataThree(LiveData<String> ViewModelFormattedTargetDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, weight text, under bit 0x20.
     */
    private boolean onChangeFieldFive(MutableLiveData<String> ViewModelWeightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateLiveDataRegistration in
        // executeBindings, so each case must stay in step with that slot. The casts match the
        // LiveData type registered there, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldOne((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeFieldTwo((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeLiveDataThree((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeFieldFour((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeLiveDataFive((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeFieldFive((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeFieldSix((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeLiveDataSeven((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 153 is the only variable id this binding accepts; any other id returns false, and
        // passing a non-ReliefInputViewModel with id 153 fails the cast.
        if (153 == variableId) {
            setViewModel((ReliefInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReliefInputViewModel ViewModel) {
        // Bit 0x100 is inside every value mask, so the next pass re-fetches all eight LiveData
        // objects from the new view model and moves the observers over to them.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // Notifying id 153 lets any observer of this binding see that the view model variable
        // changed before the rebind runs.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes that arrive during the pass
        // set fresh bits and schedule another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        int labelViewVISIBILITYVISIBLEVISIBLEGONE = 0;
        int scrollContainerVISIBILITYVISIBLEVISIBLEGONE = 0;
        String viewModelBloodPressureLowTextGet = null;
        int containerTertiaryVISIBILITYVISIBLEVISIBLEGONE = 0;
        int labelSecondaryVISIBILITYVISIBLEVISIBLEGONE = 0;
        int MNUMBERVALUE2048LayoutRightVISIBILITYVISIBLEVISIBLEGONE = 0;
        int MNUMBERVALUE2048LayoutLeftVISIBILITYVISIBLEVISIBLEGONE = 0;
        String viewModelBloodPressureHighTextGet = null;
        // viewModel.getDeletable().getValue()
        java.lang.Boolean viewModelLiveData2048Gett = null;
        // viewModel.bloodPressureHighText != null
        boolean viewModelBloodPressureHighTextJavaLangObjectNull = false;
        // viewModel.weightText.getValue()
        java.lang.String viewModelWeightTextGet1 = null;
        // viewModel.weightText != null
        boolean viewModelWeightTextJavaLangObjectNull = false;
        // viewModel.bloodPressureLowText != null
        boolean viewModelBloodPressureLowTextJavaLangObjectNull = false;
        // safeUnboxViewModelLiveData2048Gett
        boolean safeUnboxViewModelLiveData2048Gett = false;
        // safe unboxed viewModel.getBloodPressureVisibleData().getValue()
        boolean safeUnboxViewModelBloodPressureVisibleDataGet = false;
        // safe unboxed viewModel.getDataLoaded().getValue()
        boolean safeUnboxViewModelDataLoadedGet = false;
        // safe unboxed viewModel.getWeightVisibleData().getValue()
        boolean safeUnboxViewModelWeightVisibleDataGet = false;
        // viewModel.getBloodPressureHighText()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBloodPressureHighText = null;
        // viewModel.getDeletable()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeletable = null;
        // viewModel.getBloodPressureLowText()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBloodPressureLowText = null;
        // viewModel.getBloodPressureVisibleData()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBloodPressureVisibleData = null;
        // viewModel.getWeightVisibleData()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWeightVisibleData = null;
        // viewModel.getWeightText()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWeightText = null;
        // viewModel.getDataLoaded()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataLoaded = null;
        // viewModel.getFormattedTargetDate()
        androidx.lifecycle.LiveData<java.lang.String> viewModelFormattedTargetDate = null;
        // viewModel.getFormattedTargetDate().getValue()
        java.lang.String viewModelFormattedTargetDateGet = null;
        // viewModel.getBloodPressureHighText().getValue()
        java.lang.String viewModelBloodPressureHighTextGet1 = null;
        // viewModel.getBloodPressureLowText().getValue()
        java.lang.String viewModelBloodPressureLowTextGet1 = null;
        // viewModel.getWeightText().getValue()
        java.lang.String viewModelWeightTextGet = null;
        // Reads the field once, so a concurrent setViewModel cannot swap the view model partway
        // through the pass.
        ReliefInputViewModel viewModelObj = viewModel;

        // 0x3ff covers bits 0x1 to 0x200, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own bit plus 0x100 and 0x200, so it runs for its own
            // change, a new view model or a full invalidation. For example, 0x301 with flags 0x100
            // gives 0x100 and the block runs.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.bloodPressureLowText
                    viewModelBloodPressureLowText = (viewModelObj != null) ? viewModelObj.getBloodPressureLowText() : null;
                    // Replaces the observer held in slot 0 with one on this LiveData; passing null
                    // when there is no view model drops the old observer.
                    updateLiveDataRegistration(0, viewModelBloodPressureLowText);


                    // read viewModel.bloodPressureLowText.getValue()
                    viewModelBloodPressureLowTextGet1 = (viewModelBloodPressureLowText != null) ? viewModelBloodPressureLowText.getValue() : null;
                    // read viewModel.bloodPressureLowText != null
                    viewModelBloodPressureLowTextJavaLangObjectNull = (viewModelBloodPressureLowText) != (null);
                    // The text stays null when the LiveData is missing, and setText then clears
                    // inputB.
                    if (viewModelBloodPressureLowTextJavaLangObjectNull) {


                        viewModelBloodPressureLowTextGet = viewModelBloodPressureLowTextGet1;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.bloodPressureHighText
                    viewModelBloodPressureHighText = (viewModelObj != null) ? viewModelObj.getBloodPressureHighText() : null;
                    updateLiveDataRegistration(1, viewModelBloodPressureHighText);


                    // read viewModel.bloodPressureHighText.getValue()
                    viewModelBloodPressureHighTextGet1 = (viewModelBloodPressureHighText != null) ? viewModelBloodPressureHighText.getValue() : null;
                    // read viewModel.bloodPressureHighText != null
                    viewModelBloodPressureHighTextJavaLangObjectNull = (viewModelBloodPressureHighText) != (null);
                    // Same null guard for the high text shown in inputA.
                    if (viewModelBloodPressureHighTextJavaLangObjectNull) {


                        viewModelBloodPressureHighTextGet = viewModelBloodPressureHighTextGet1;
                    }
            }
            // A null view model or a null value leaves footerText with null text.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.getFormattedTargetDate()
                    viewModelFormattedTargetDate = (viewModelObj != null) ? viewModelObj.getFormattedTargetDate() : null;
                    updateLiveDataRegistration(2, viewModelFormattedTargetDate);


                    // read viewModel.getFormattedTargetDate().getValue()
                    viewModelFormattedTargetDateGet = (viewModelFormattedTargetDate != null) ? viewModelFormattedTargetDate.getValue() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.getDeletable()
                    viewModelDeletable = (viewModelObj != null) ? viewModelObj.getDeletable() : null;
                    // Slot 3 observes deletable; safeUnbox turns a null value into false, so an
                    // unset value shows the false layout.
                    updateLiveDataRegistration(3, viewModelDeletable);


                    // read viewModel.getDeletable().getValue()
                    viewModelLiveData2048Gett = (viewModelDeletable != null) ? viewModelDeletable.getValue() : null;
                    // read safeUnboxViewModelLiveData2048Gett
                    safeUnboxViewModelLiveData2048Gett = ViewDataBinding.safeUnbox(viewModelLiveData2048Gett);
                if((dirtyFlags & 0x308L) != 0) {
                    if(safeUnboxViewModelLiveData2048Gett) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // True shows layoutLeft and scrollContainer and hides layoutRight; false,
                // including a null view model, hides both and shows layoutRight instead.
                if (safeUnboxViewModelLiveData2048Gett) {
                        scrollContainerVISIBILITYVISIBLEVISIBLEGONE = android.view.View.VISIBLE;
                        MNUMBERVALUE2048LayoutRightVISIBILITYVISIBLEVISIBLEGONE = android.view.View.GONE;
                        MNUMBERVALUE2048LayoutLeftVISIBILITYVISIBLEVISIBLEGONE = android.view.View.VISIBLE;
                }
                else {
                        scrollContainerVISIBILITYVISIBLEVISIBLEGONE = android.view.View.GONE;
                        MNUMBERVALUE2048LayoutRightVISIBILITYVISIBLEVISIBLEGONE = android.view.View.VISIBLE;
                        MNUMBERVALUE2048LayoutLeftVISIBILITYVISIBLEVISIBLEGONE = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.getBloodPressureVisibleData()
                    viewModelBloodPressureVisibleData = (viewModelObj != null) ? viewModelObj.getBloodPressureVisibleData() : null;
                    // A null visibility value unboxes to false and hides the blood pressure group.
                    updateLiveDataRegistration(4, viewModelBloodPressureVisibleData);


                    // read viewModel.getBloodPressureVisibleData().getValue()
                    safeUnboxViewModelBloodPressureVisibleDataGet = ViewDataBinding.safeUnbox((viewModelBloodPressureVisibleData != null) ? viewModelBloodPressureVisibleData.getValue() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(safeUnboxViewModelBloodPressureVisibleDataGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // One value drives subtitleView, iconView, labelTertiary and containerTertiary
                // together, so the four views always share the same visibility.
                if (safeUnboxViewModelBloodPressureVisibleDataGet) {
                        containerTertiaryVISIBILITYVISIBLEVISIBLEGONE = android.view.View.VISIBLE;
                }
                else {
                        containerTertiaryVISIBILITYVISIBLEVISIBLEGONE = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.getWeightText()
                    viewModelWeightText = (viewModelObj != null) ? viewModelObj.getWeightText() : null;
                    updateLiveDataRegistration(5, viewModelWeightText);


                    // read viewModel.getWeightText().getValue()
                    viewModelWeightTextGet1 = (viewModelWeightText != null) ? viewModelWeightText.getValue() : null;
                    // read viewModel.getWeightText() != null
                    viewModelWeightTextJavaLangObjectNull = (viewModelWeightText) != (null);
                    if (viewModelWeightTextJavaLangObjectNull) {


                        viewModelWeightTextGet = viewModelWeightTextGet1;
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.getDataLoaded()
                    viewModelDataLoaded = (viewModelObj != null) ? viewModelObj.getDataLoaded() : null;
                    // Slot 6 observes the data-loaded value that decides whether labelView is
                    // shown.
                    updateLiveDataRegistration(6, viewModelDataLoaded);


                    // read viewModel.getDataLoaded().getValue()
                    safeUnboxViewModelDataLoadedGet = ViewDataBinding.safeUnbox((viewModelDataLoaded != null) ? viewModelDataLoaded.getValue() : null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(safeUnboxViewModelDataLoadedGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The false case uses INVISIBLE rather than GONE, so labelView keeps its space in
                // the layout while data is loading.
                if (safeUnboxViewModelDataLoadedGet) {
                        labelViewVISIBILITYVISIBLEVISIBLEGONE = android.view.View.VISIBLE;
                }
                else {
                        labelViewVISIBILITYVISIBLEVISIBLEGONE = android.view.View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.getWeightVisibleData()
                    viewModelWeightVisibleData = (viewModelObj != null) ? viewModelObj.getWeightVisibleData() : null;
                    // Slot 7 observes weight visibility, which drives labelSecondary and
                    // containerSecondary together.
                    updateLiveDataRegistration(7, viewModelWeightVisibleData);


                    // read viewModel.getWeightVisibleData().getValue()
                    safeUnboxViewModelWeightVisibleDataGet = ViewDataBinding.safeUnbox((viewModelWeightVisibleData != null) ? viewModelWeightVisibleData.getValue() : null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(safeUnboxViewModelWeightVisibleDataGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if (safeUnboxViewModelWeightVisibleDataGet) {
                        labelSecondaryVISIBILITYVISIBLEVISIBLEGONE = android.view.View.VISIBLE;
                }
                else {
                        labelSecondaryVISIBILITYVISIBLEVISIBLEGONE = android.view.View.GONE;
                }
            }
        }
        // The write phase below uses only the values computed above and is gated by the same
        // masks, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x310L) != 0) {

            this.subtitleView.setVisibility(containerTertiaryVISIBILITYVISIBLEVISIBLEGONE);
            this.iconView.setVisibility(containerTertiaryVISIBILITYVISIBLEVISIBLEGONE);
            this.labelTertiary.setVisibility(containerTertiaryVISIBILITYVISIBLEVISIBLEGONE);
            this.containerTertiary.setVisibility(containerTertiaryVISIBILITYVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.labelView.setVisibility(labelViewVISIBILITYVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The androidx setText adapter leaves the view alone when the text is unchanged, which
            // stops the watcher-to-LiveData-to-setText round trip from looping or moving the
            // cursor.
            TextViewBindingAdapter.setText(this.inputA, viewModelBloodPressureHighTextGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attaches the inverse listeners only on a full invalidation, so each EditText gets
            // its watcher once rather than on every data change.
            TextViewBindingAdapter.setTextWatcher(this.inputA, null, null, null, firstInputWatcher); TextViewBindingAdapter.setTextWatcher(this.inputB, null, null, null, secondInputWatcher); TextViewBindingAdapter.setTextWatcher(this.inputC, null, null, null, thirdInputWatcher);

            // Applies the insets configuration to layoutRoot once, on the full invalidation pass;
            // the flags are fixed and do not depend on the view model.
            InsetterBindingAdapters.applyInsetsFromBooleans(this.layoutRoot, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // inputB shows the low blood pressure text, which is refreshed under mask 0x301.
            TextViewBindingAdapter.setText(this.inputB, viewModelBloodPressureLowTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // inputC shows the weight text, whose edits thirdInputWatcher writes back.
            TextViewBindingAdapter.setText(this.inputC, viewModelWeightTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // layoutLeft and layoutRight receive opposite values from the same deletable flag, so
            // only one of them is visible at a time.
            this.layoutLeft.setVisibility(MNUMBERVALUE2048LayoutLeftVISIBILITYVISIBLEVISIBLEGONE);
            this.layoutRight.setVisibility(MNUMBERVALUE2048LayoutRightVISIBILITYVISIBLEVISIBLEGONE);
            this.scrollContainer.setVisibility(scrollContainerVISIBILITYVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // labelSecondary and containerSecondary share one computed value, so the weight group
            // is shown or hidden as a unit.
            this.labelSecondary.setVisibility(labelSecondaryVISIBILITYVISIBLEVISIBLEGONE);
            this.containerSecondary.setVisibility(labelSecondaryVISIBILITYVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The footer reads the formatted target date, which has no inverse listener, so it
            // only flows from the view model to the view.
            TextViewBindingAdapter.setText(this.footerText, viewModelFormattedTargetDateGet);
        }
    }
}
