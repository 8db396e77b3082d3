/*
 * Binds a manual nutrition screen to its view model. Eleven LiveData values drive four text rows,
 * a value line, two inputs with their hints, a content visibility and the look of two labels shown
 * as selected or unselected. Each LiveData is observed in its own slot from 0 to 10, and a change
 * in slot n sets dirty bit 1<<n. Bit 0x800 marks a new view model and 0x1000 a full invalidation.
 * executeBindings re-reads and re-registers only the values whose bits are set, then writes the
 * matching views, while two EditTexts push user edits back and two views send numbered click
 * callbacks.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import callback.ClickListener;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.ui.main.profile.manualnutrition.ManualNutritionStandardsViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import res.ColorIds;
import res.DrawableIds;

/**
 * Implements ClickListener.Listener so that the numbered ClickListener instances can call back
 * into _internalCallbackOnClick.
 */
public class ManualNutritionStandardsBinding extends ManualNutritionBinding implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // View-ID lookups fill slots 14 to 22. Slots 0 to 13 are located through binding tags, and
        // the root layout sits in slot 0.
        viewsWithIds.put(ViewIds.appBarLayout, 14);
        viewsWithIds.put(ViewIds.toolbar, 15);
        viewsWithIds.put(ViewIds.toolbarTitle, 16);
        viewsWithIds.put(ViewIds.descriptionText, 17);
        viewsWithIds.put(ViewIds.actionButton, 18);
        viewsWithIds.put(ViewIds.nutritionList, 19);
        viewsWithIds.put(ViewIds.inputContainer, 20);
        viewsWithIds.put(ViewIds.standardContainer, 21);
        viewsWithIds.put(ViewIds.standardList, 22);
    }

    /**
     * These views, in slots 0, 4 and 6 to 9, are held here because the base constructor does not
     * take them.
     */
    private final ConstraintLayout rootLayout;
    private final LinearLayout contentLayout;
    private final TextView firstText;
    private final TextView secondText;
    private final TextView thirdText;
    private final TextView fourthText;
    /**
     * Built in the constructor with source ids 1 and 2; both lead to _internalCallbackOnClick.
     */
    private final View.OnClickListener iconClickListener;
    private final View.OnClickListener headerClickListener;

    public ManualNutritionStandardsBinding(DataBindingComponent bindingComponent, View root) {
        // There are 23 slots: 0 to 13 found by tag plus 14 to 22 from the ID map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }

    private ManualNutritionStandardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 reserves eleven observer slots. It matches localFieldId 0 to 10 in onFieldChange
        // and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 11,
                (TextView) bindings[3],
                (AppCompatButton) bindings[18],
                (TextView) bindings[13],
                (AppBarLayout) bindings[14],
                (LinearLayout) bindings[20],
                (RecyclerView) bindings[22],
                (NestedScrollView) bindings[1],
                (Toolbar) bindings[15],
                (TextView) bindings[12],
                (EditText) bindings[5],
                (RecyclerView) bindings[19],
                (SyrerenIcon) bindings[2],
                (TextView) bindings[10],
                (TextView) bindings[17],
                (EditText) bindings[11],
                (LinearLayout) bindings[21],
                (TextView) bindings[16]);

        // Tags are cleared on the tag-located views once they are found. The ID-located views are
        // not touched.
        this.headerText.setTag(null);
        this.labelText.setTag(null);
        this.scrollView.setTag(null);
        this.summaryText.setTag(null);
        this.inputEdit.setTag(null);
        this.icon.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.firstText = (TextView) bindings[6];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[7];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[8];
        this.thirdText.setTag(null);
        this.fourthText = (TextView) bindings[9];
        this.fourthText.setTag(null);
        this.secondInput.setTag(null);

        setRootTag(root);
        // The listeners are created before invalidateAll, so they exist when the first full pass
        // attaches them to icon and headerText.
        this.iconClickListener = new ClickListener(this, 1);
        this.headerClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x400 are LiveData slots 0 to 10 in order: fourth text, value text, input text,
     * content visibility, second input text, third text, input hint, tab state, first text, second
     * text and second input hint. Bit 0x800 is the view model and 0x1000 a full invalidation. The
     * field is only touched under synchronized(this).
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1000 alone satisfies every mask in executeBindings, because each mask includes
            // it. For example, 0x1801 & 0x1000 is non-zero.
            this.dirtyFlags = 0x1000L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean changed = false;
        // Only id 153, the view model, is accepted; any other id returns false.
        if (153 == variableId) {
            this.setViewModel((ManualNutritionStandardsViewModel) value);
            changed = true;
        }
        return changed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so each case casts
        // to the LiveData type registered in that slot. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return this.onLiveDataChanged0((LiveData) object, fieldId);
            case 1:
                return this.onLiveDataChanged1((LiveData) object, fieldId);
            case 2:
                return this.onMutableLiveDataChanged2((MutableLiveData) object, fieldId);
            case 3:
                return this.onLiveDataChanged3((LiveData) object, fieldId);
            case 4:
                return this.onMutableLiveDataChanged4((MutableLiveData) object, fieldId);
            case 5:
                return this.onLiveDataChanged5((LiveData) object, fieldId);
            case 6:
                return this.onLiveDataChanged6((LiveData) object, fieldId);
            case 7:
                return this.onLiveDataChanged7((LiveData) object, fieldId);
            case 8:
                return this.onLiveDataChanged8((LiveData) object, fieldId);
            case 9:
                return this.onLiveDataChanged9((LiveData) object, fieldId);
            case 10:
                return this.onLiveDataChanged10((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers reacts only to fieldId 0, sets its slot's bit and returns true so
     * that a rebind is scheduled. Slot n gives 1<<n; for example, slot 4 gives 0x10. Any other
     * fieldId returns false and marks nothing.
     */
    private boolean onLiveDataChanged0(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLiveDataChanged1(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMutableLiveDataChanged2(MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLiveDataChanged3(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMutableLiveDataChanged4(MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLiveDataChanged5(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLiveDataChanged6(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLiveDataChanged7(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLiveDataChanged8(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLiveDataChanged9(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLiveDataChanged10(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ManualNutritionStandardsViewModel ViewModel) {
        // Marks 0x800, which every per-value mask includes. A new view model therefore causes all
        // eleven LiveData values to be re-read and re-registered on the next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId 1 comes from the icon listener and 2 from the headerText listener. Both call
        // onIconClicked, and a click with no view model set does nothing.
        switch (sourceId) {
            case 1: {
                ManualNutritionStandardsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onIconClicked();
                }
                break;
            }
            case 2: {
                ManualNutritionStandardsViewModel viewModel1 = this.viewModel;
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.onIconClicked();
                }
                break;
            }
        }
    }

    // Two-way binding: writes the edited text of inputEdit back to the view model
    private InverseBindingListener inputEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change in inputEdit, once the watcher has been attached by a
            // full pass. The text is pushed into getInputText(), whose change sets bit 0x4 and
            // triggers a rebind. The text adapter leaves the view alone when the text is equal, so
            // the edit does not loop. A missing view model or LiveData drops the edit.
            String oldValue = TextViewBindingAdapter.getTextString(inputEdit);
            ManualNutritionStandardsViewModel viewModel = ManualNutritionStandardsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> inputText = viewModel.getInputText();
                if (inputText != null) {
                    inputText.setValue(oldValue);
                }
            }
        }
    };
    // Two-way binding: writes the edited text of secondInput back to the view model
    private InverseBindingListener secondInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The same path applies to secondInput, writing into getSecondInputText(), whose
            // change sets bit 0x10. With no view model or a null LiveData, the edit is not stored.
            String oldValue = TextViewBindingAdapter.getTextString(secondInput);
            ManualNutritionStandardsViewModel viewModel = ManualNutritionStandardsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> secondInputText = viewModel.getSecondInputText();
                if (secondInputText != null) {
                    secondInputText.setValue(oldValue);
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelFourthTextValue = null;
        String viewModelValueTextValue = null;
        String viewModelInputTextValue = null;
        int viewModelContentVisibilityValue = 0;
        String viewModelSecondInputTextValue = null;
        View.OnClickListener viewModelSummaryClickListener = null;
        View.OnClickListener viewModelLabelClickListener = null;
        String viewModelThirdTextValue = null;
        String viewModelInputHintValue = null;
        int summaryTextColor = 0;
        int labelTextColor = 0;
        Drawable summaryTextBackground = null;
        Drawable labelTextBackground = null;
        String viewModelFirstTextValue = null;
        String viewModelSecondTextValue = null;
        String viewModelSecondInputHintValue = null;
        synchronized (this) {
            // The flags are taken and cleared in one locked step. Any change during this pass sets
            // new bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        ManualNutritionStandardsViewModel viewModel = this.viewModel;

        // 0x1fff covers every bit from 0x1 to 0x1000, so this block runs whenever anything is
        // pending.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each block below tests 0x1800 plus one slot bit, so it runs when that LiveData
            // changed, the view model was replaced or everything was invalidated.
            // updateLiveDataRegistration moves the observer to the current view model's LiveData.
            // With a null view model it receives null, the slot has no source and the value stays
            // null.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<String> viewModelFourthText = null;
                if (viewModel != null) {
                    viewModelFourthText = viewModel.getFourthText();
                }
                // read viewModel.getFourthText()
                updateLiveDataRegistration(0, viewModelFourthText);
                if (viewModelFourthText != null) {
                    // read viewModel.getFourthText().getValue()
                    viewModelFourthTextValue = viewModelFourthText.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<String> viewModelValueText = null;
                if (viewModel != null) {
                    viewModelValueText = viewModel.getValueText();
                }
                // read viewModel.getValueText()
                updateLiveDataRegistration(1, viewModelValueText);
                if (viewModelValueText != null) {
                    // read viewModel.getValueText().getValue()
                    viewModelValueTextValue = viewModelValueText.getValue();
                }
            }
            // This is a MutableLiveData because inputEditTextAttrChanged writes edits back into
            // it; the second input in the 0x1810 block works the same way.
            if ((dirtyFlags & 0x1804L) != 0) {
                MutableLiveData<String> viewModelInputText = null;
                if (viewModel != null) {
                    viewModelInputText = viewModel.getInputText();
                }
                // read viewModel.getInputText()
                updateLiveDataRegistration(2, viewModelInputText);
                if (viewModelInputText != null) {
                    // read viewModel.getInputText().getValue()
                    viewModelInputTextValue = viewModelInputText.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<Integer> viewModelContentVisibility = null;
                if (viewModel != null) {
                    viewModelContentVisibility = viewModel.getContentVisibility();
                }
                // read viewModel.getContentVisibility()
                updateLiveDataRegistration(3, viewModelContentVisibility);
                // read viewModel.getContentVisibility().getValue()
                viewModelContentVisibilityValue = ViewDataBinding.safeUnbox(viewModelContentVisibility != null ? viewModelContentVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                MutableLiveData<String> viewModelSecondInputText = null;
                if (viewModel != null) {
                    viewModelSecondInputText = viewModel.getSecondInputText();
                }
                // read viewModel.getSecondInputText()
                updateLiveDataRegistration(4, viewModelSecondInputText);
                if (viewModelSecondInputText != null) {
                    // read viewModel.getSecondInputText().getValue()
                    viewModelSecondInputTextValue = viewModelSecondInputText.getValue();
                }
            }
            // The two click listeners are plain getters, not LiveData, so they refresh only on a
            // new view model or a full invalidation.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    viewModelSummaryClickListener = viewModel.getSummaryClickListener();
                    viewModelLabelClickListener = viewModel.getLabelClickListener();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<String> viewModelThirdText = null;
                if (viewModel != null) {
                    viewModelThirdText = viewModel.getThirdText();
                }
                // read viewModel.getThirdText()
                updateLiveDataRegistration(5, viewModelThirdText);
                if (viewModelThirdText != null) {
                    // read viewModel.getThirdText().getValue()
                    viewModelThirdTextValue = viewModelThirdText.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<String> viewModelInputHint = null;
                if (viewModel != null) {
                    viewModelInputHint = viewModel.getInputHint();
                }
                // read viewModel.getInputHint()
                updateLiveDataRegistration(6, viewModelInputHint);
                if (viewModelInputHint != null) {
                    // read viewModel.getInputHint().getValue()
                    viewModelInputHintValue = viewModelInputHint.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<Boolean> viewModelManualNutritionState = null;
                if (viewModel != null) {
                    viewModelManualNutritionState = viewModel.getManualNutritionState();
                }
                // read viewModel.getManualNutritionState()
                updateLiveDataRegistration(7, viewModelManualNutritionState);
                // read viewModel.getManualNutritionState().getValue()
                boolean viewModelManualNutritionStateValue = ViewDataBinding.safeUnbox(viewModelManualNutritionState != null ? viewModelManualNutritionState.getValue() : null);
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModelManualNutritionStateValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }

                    if (viewModelManualNutritionStateValue) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // A true state gives summaryText the selected color and labelText the unselected
                // one, and false swaps them. A null value unboxes to false. For example, with
                // state true, summary uses tabSelectedText and label uses tabUnselectedText.
                summaryTextColor = ViewDataBinding.getColorFromResource(this.summaryText, viewModelManualNutritionStateValue ? ColorIds.tabSelectedText : ColorIds.tabUnselectedText);
                labelTextColor = ViewDataBinding.getColorFromResource(this.labelText, viewModelManualNutritionStateValue ? ColorIds.tabUnselectedText : ColorIds.tabSelectedText);
                if (viewModelManualNutritionStateValue) {
                    summaryTextBackground = AppCompatResources.getDrawable(summaryText.getContext(), DrawableIds.tabSelectedBackground);
                } else {
                    summaryTextBackground = AppCompatResources.getDrawable(summaryText.getContext(), DrawableIds.tabUnselectedBackground);
                }
                // The backgrounds follow the same rule as the colors, so exactly one of the two
                // labels looks selected.
                labelTextBackground = AppCompatResources.getDrawable(labelText.getContext(), viewModelManualNutritionStateValue ? DrawableIds.tabUnselectedBackground : DrawableIds.tabSelectedBackground);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<String> viewModelFirstText = null;
                if (viewModel != null) {
                    viewModelFirstText = viewModel.getFirstText();
                }
                // read viewModel.getFirstText()
                updateLiveDataRegistration(8, viewModelFirstText);
                if (viewModelFirstText != null) {
                    // read viewModel.getFirstText().getValue()
                    viewModelFirstTextValue = viewModelFirstText.getValue();
                }
            }
            // Example: if only getSecondText() emits, the flags are 0x200. Since 0x1a00 & 0x200 is
            // non-zero, this block and the secondText write run, while 0x1900 & 0x200 is zero, so
            // firstText is left alone.
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<String> viewModelSecondText = null;
                if (viewModel != null) {
                    viewModelSecondText = viewModel.getSecondText();
                }
                // read viewModel.getSecondText()
                updateLiveDataRegistration(9, viewModelSecondText);
                if (viewModelSecondText != null) {
                    // read viewModel.getSecondText().getValue()
                    viewModelSecondTextValue = viewModelSecondText.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData<String> viewModelSecondInputHint = null;
                if (viewModel != null) {
                    viewModelSecondInputHint = viewModel.getSecondInputHint();
                }
                // read viewModel.getSecondInputHint()
                updateLiveDataRegistration(10, viewModelSecondInputHint);
                if (viewModelSecondInputHint != null) {
                    // read viewModel.getSecondInputHint().getValue()
                    viewModelSecondInputHintValue = viewModelSecondInputHint.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // These listeners, text watchers and inset settings use no view-model values, so they
            // are attached only on a full invalidation rather than on every pass.
            headerText.setOnClickListener(headerClickListener);
            // The inset flags are constant, so applying them once per full invalidation is enough.
            InsetterBindingAdapters.applyInsetsFromBooleans(this.scrollView, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
            // Registering the inverse listener connects user edits in inputEdit to
            // inputEditTextAttrChanged; the other watcher callbacks are left null.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputEditTextAttrChanged);
            icon.setOnClickListener(iconClickListener);
            InsetterBindingAdapters.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondInputTextAttrChanged);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The colors and backgrounds are computed only under this same 0x1880 mask, so their
            // zero or null defaults are never applied on an unrelated pass.
            ViewBindingAdapter.setBackground(this.labelText, labelTextBackground);
            this.labelText.setTextColor(labelTextColor);
            ViewBindingAdapter.setBackground(this.summaryText, summaryTextBackground);
            this.summaryText.setTextColor(summaryTextColor);
        }
        // A null view model sets null listeners, which removes the earlier ones.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.labelText.setOnClickListener(viewModelLabelClickListener);
            this.summaryText.setOnClickListener(viewModelSummaryClickListener);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.inputEdit.setHint(viewModelInputHintValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // This goes through the adapter, which skips the write when the value equals the
            // current text. A rebind caused by the user's own edit therefore leaves inputEdit
            // unchanged.
            TextViewBindingAdapter.setText(this.inputEdit, viewModelInputTextValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelValueTextValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.contentLayout.setVisibility(viewModelContentVisibilityValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, viewModelFirstTextValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, viewModelSecondTextValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, viewModelThirdTextValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.fourthText, viewModelFourthTextValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.secondInput.setHint(viewModelSecondInputHintValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The same equality check keeps secondInput edits from being rewritten after they flow
            // back through the view model.
            TextViewBindingAdapter.setText(this.secondInput, viewModelSecondInputTextValue);
        }
    }

}
