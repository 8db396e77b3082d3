/*
 * Binds a settings layout to a SollaRioSettingViewModel in both directions. Six EditText fields
 * show String values from the model's MutableLiveData, and text watchers write each edit back into
 * the same LiveData. A custom view receives the ManualPfcSettings value, and the button calls
 * resetToDefault. setModel, invalidateAll and LiveData notifications routed through onFieldChange
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the instance lock, re-reads and re-registers only the LiveData whose masks match, and
 * refreshes the matching views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import app.di.ViewIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.data.model.ManualPfcSettings;
import com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioCustomView;
import com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioSettingViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

/**
 * The class is the target of its own click callback: the ClickListener built in the constructor
 * forwards button clicks to _internalCallbackOnClick, so the class must implement
 * ClickListener.Listener.
 */
public class FragmentPfcBalanceSettingBindingImpl extends SollaRioSettingBinding implements ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 9 to 18 of the bindings array. The views in slots 0 to 8 are
     * found by their binding tags instead, which is why the constructor clears those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBar, 9);
        sViewsWithIds.put(ViewIds.toolbar, 10);
        sViewsWithIds.put(ViewIds.helpIcon, 11);
        sViewsWithIds.put(ViewIds.energyLabel, 12);
        sViewsWithIds.put(ViewIds.sugarLabel, 13);
        sViewsWithIds.put(ViewIds.proteinLabel, 14);
        sViewsWithIds.put(ViewIds.carbLabel, 15);
        sViewsWithIds.put(ViewIds.fiberLayout, 16);
        sViewsWithIds.put(ViewIds.energyLayout, 17);
        sViewsWithIds.put(ViewIds.fatLayout, 18);
    }
    // views
    @NonNull
    private final LinearLayout linearRoot;
    @NonNull
    private final Button button;
    // variables
    @NonNull
    private final View.OnClickListener clickListener;

    public FragmentPfcBalanceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots (indices 0 to 18) by walking the view tree from root. The
        // private constructor casts each slot to a view type, so the indices here, in
        // sViewsWithIds and in the cast list must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentPfcBalanceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable sources this binding can register. It matches
        // localFieldId 0 to 6 in onFieldChange and the registration slots used in executeBindings.
        super(bindingComponent, root, 7
                , (AppBarLayout) bindings[9]
                , (EditText) bindings[7]
                , (TextView) bindings[14]
                , (EditText) bindings[8]
                , (LinearLayout) bindings[18]
                , (EditText) bindings[5]
                , (TextView) bindings[15]
                , (EditText) bindings[6]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[12]
                , (SollaRioCustomView) bindings[2]
                , (EditText) bindings[3]
                , (TextView) bindings[13]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[16]
                , (SyrerenIcon) bindings[11]
                , (Toolbar) bindings[10]
        );
        // These views were located through tags holding binding markers. Clearing the tags returns
        // them to app code. Only the tag-located views are cleared.
        this.proteinInput.setTag(null);
        this.fatInput.setTag(null);
        this.carbInput.setTag(null);
        this.energyInput.setTag(null);
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        this.pfcView.setTag(null);
        this.sugarInput.setTag(null);
        this.fiberInput.setTag(null);
        // Links the root view back to this binding so the framework can retrieve the binding from
        // the view later.
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Runs after every field above is assigned, so the first binding pass never sees an unset
        // view or listener.
        invalidateAll();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do, including the all-ones
            // starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 153 is accepted. Any other id returns false and leaves the binding
        // untouched, so the caller can tell the variable does not belong to this layout.
        if (153 == variableId) {
            setModel((SollaRioSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SollaRioSettingViewModel Model) {
        // Bit 0x80 is part of every field mask in executeBindings (0x181 through 0x1c0), so a new
        // model re-reads and re-registers all seven LiveData on the next pass. It does not set
        // 0x100, so the text watchers and click listener are not reinstalled.
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x100 is in every mask in executeBindings, so the next
            // pass refreshes every view. It also installs the watchers, insets and click listener,
            // which run only on this bit.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId n marks bit 1 << n; for example, id 5 sets 0x20. The ids match the
        // first argument of updateLiveDataRegistration in executeBindings, so a notification
        // dirties only the view fed by that LiveData.
        switch (localFieldId) {
            case 0:
                return onFirstChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onSeventhChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onSixthChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onFifthChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onFourthChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onSecondChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onThirdChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onFirstChanged(androidx.lifecycle.MutableLiveData FirstChanged, int fieldId) {
        // Only field id 0, the LiveData value itself, marks the bit and returns true to request a
        // rebind; any other id returns false. Bit 0x1 reaches carbInput through mask 0x181.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSeventhChanged(androidx.lifecycle.MutableLiveData SeventhChanged, int fieldId) {
        // Bit 0x2 reaches fiberInput through mask 0x182.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSixthChanged(androidx.lifecycle.MutableLiveData SixthChanged, int fieldId) {
        // Bit 0x4 leads to a new setData call on pfcView through mask 0x184.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFifthChanged(androidx.lifecycle.MutableLiveData FifthChanged, int fieldId) {
        // Bit 0x8 reaches energyInput through mask 0x188.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFourthChanged(androidx.lifecycle.MutableLiveData FourthChanged, int fieldId) {
        // Bit 0x10 reaches sugarInput through mask 0x190.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondChanged(androidx.lifecycle.MutableLiveData SecondChanged, int fieldId) {
        // Bit 0x20 reaches proteinInput through mask 0x1a0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdChanged(androidx.lifecycle.MutableLiveData ThirdChanged, int fieldId) {
        // Bit 0x40 reaches fatInput through mask 0x1c0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one instance.
        SollaRioSettingViewModel model = this.model;
        java.lang.String modelFatGramEditValue = null;
        java.lang.String modelProteinPercentEditValue = null;
        ManualPfcSettings modelManualPfcSettingsValue = null;
        java.lang.String modelFatPercentEditValue = null;
        java.lang.String modelProteinGramEditValue = null;
        java.lang.String modelCarbonGramEditValue = null;
        java.lang.String modelCarbonPercentEditValue = null;

        // 0x1ff covers all nine flag bits. When a block below is skipped, its value stays null,
        // but the matching view update is skipped by the same mask.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: a new fatGramEdit value sets only 0x1, so this block re-reads it. The other
            // six blocks and their view updates are skipped because 0x1 is in none of their masks.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData modelFatGramEdit = null;
                if (model != null) {
                    // read model.fatGramEdit
                    modelFatGramEdit = model.getFatGramEdit();
                }
                // Registration runs even when the LiveData is null. That drops the observer on a
                // previous model's LiveData, so an old instance stops triggering rebinds.
                updateLiveDataRegistration(0, modelFatGramEdit);
                // A null model or a null LiveData leaves the value null, and carbInput is then set
                // to null below.
                if (modelFatGramEdit != null) {
                    // read model.fatGramEdit.value
                    modelFatGramEditValue = (java.lang.String) modelFatGramEdit.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData modelProteinPercentEdit = null;
                if (model != null) {
                    // read model.proteinPercentEdit
                    modelProteinPercentEdit = model.getProteinPercentEdit();
                }
                updateLiveDataRegistration(1, modelProteinPercentEdit);
                if (modelProteinPercentEdit != null) {
                    // read model.proteinPercentEdit.value
                    modelProteinPercentEditValue = (java.lang.String) modelProteinPercentEdit.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData modelManualPfcSettings = null;
                if (model != null) {
                    // read model.manualPfcSettings
                    modelManualPfcSettings = model.getManualPfcSettings();
                }
                // Slot 2 observes manualPfcSettings. Its value may be null and is passed to
                // pfcView unchanged.
                updateLiveDataRegistration(2, modelManualPfcSettings);
                if (modelManualPfcSettings != null) {
                    // read model.manualPfcSettings.value
                    modelManualPfcSettingsValue = (ManualPfcSettings) modelManualPfcSettings.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData modelFatPercentEdit = null;
                if (model != null) {
                    // read model.fatPercentEdit
                    modelFatPercentEdit = model.getFatPercentEdit();
                }
                updateLiveDataRegistration(3, modelFatPercentEdit);
                if (modelFatPercentEdit != null) {
                    // read model.fatPercentEdit.value
                    modelFatPercentEditValue = (java.lang.String) modelFatPercentEdit.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData modelProteinGramEdit = null;
                if (model != null) {
                    // read model.proteinGramEdit
                    modelProteinGramEdit = model.getProteinGramEdit();
                }
                updateLiveDataRegistration(4, modelProteinGramEdit);
                if (modelProteinGramEdit != null) {
                    // read model.proteinGramEdit.value
                    modelProteinGramEditValue = (java.lang.String) modelProteinGramEdit.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData modelCarbonGramEdit = null;
                if (model != null) {
                    // read model.carbonGramEdit
                    modelCarbonGramEdit = model.getCarbonGramEdit();
                }
                updateLiveDataRegistration(5, modelCarbonGramEdit);
                if (modelCarbonGramEdit != null) {
                    // read model.carbonGramEdit.value
                    modelCarbonGramEditValue = (java.lang.String) modelCarbonGramEdit.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData modelCarbonPercentEdit = null;
                if (model != null) {
                    // read model.carbonPercentEdit
                    modelCarbonPercentEdit = model.getCarbonPercentEdit();
                }
                updateLiveDataRegistration(6, modelCarbonPercentEdit);
                if (modelCarbonPercentEdit != null) {
                    // read model.carbonPercentEdit.value
                    modelCarbonPercentEditValue = (java.lang.String) modelCarbonPercentEdit.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x1a0L) != 0) {
            // proteinInput shows carbonGramEdit, the same LiveData that firstValueListener writes
            // proteinInput's text into.
            TextViewBindingAdapter.setText(this.proteinInput, modelCarbonGramEditValue);
        }
        // The watchers are installed only on the 0x100 pass, so they outlive setModel. Each
        // listener reads the current model when it fires, so it follows a swapped model without
        // being reinstalled.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.proteinInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstValueListener);
            TextViewBindingAdapter.setTextWatcher(this.fatInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondValueListener);
            TextViewBindingAdapter.setTextWatcher(this.carbInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, thirdValueListener);
            TextViewBindingAdapter.setTextWatcher(this.energyInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, fourthValueListener);
            // Applied only on the full-invalidate pass because every argument is constant.
            InsetterBindingAdapters.applyInsetsFromBooleans(this.linearRoot, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            // The click listener is attached only on the 0x100 pass. The null check on the model
            // happens at click time in _internalCallbackOnClick.
            this.button.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.sugarInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, fifthValueListener);
            TextViewBindingAdapter.setTextWatcher(this.fiberInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, sixthValueListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // fatInput shows carbonPercentEdit, which secondValueListener fills from fatInput's
            // text.
            TextViewBindingAdapter.setText(this.fatInput, modelCarbonPercentEditValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // carbInput shows fatGramEdit, which thirdValueListener fills from carbInput's text.
            TextViewBindingAdapter.setText(this.carbInput, modelFatGramEditValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // energyInput shows fatPercentEdit, which fourthValueListener fills from energyInput's
            // text.
            TextViewBindingAdapter.setText(this.energyInput, modelFatPercentEditValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // pfcView receives null when the model, the LiveData or its value is null.
            this.pfcView.setData(modelManualPfcSettingsValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // sugarInput shows proteinGramEdit, which fifthValueListener fills from sugarInput's
            // text.
            TextViewBindingAdapter.setText(this.sugarInput, modelProteinGramEditValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // fiberInput shows proteinPercentEdit, which sixthValueListener fills from
            // fiberInput's text.
            TextViewBindingAdapter.setText(this.fiberInput, modelProteinPercentEditValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because the button is the only click source (id 1). A click made
        // before any model is set does nothing.
        SollaRioSettingViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.resetToDefault();
        }
    }
    /**
     * Fires on every text change of proteinInput. setValue notifies the registered observer,
     * onFieldChange marks 0x20, and the rebind's setText returns early when the text already
     * matches, so the round trip does not loop. MutableLiveData.setValue must run on the main
     * thread, where text watchers fire.
     */
    private InverseBindingListener firstValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of proteinInput back into model.carbonGramEdit
            java.lang.String proteinInputJavaLangStringModelCarbonGramEditValue = TextViewBindingAdapter.getTextString(proteinInput);
            SollaRioSettingViewModel model = FragmentPfcBalanceSettingBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.carbonGramEdit
            androidx.lifecycle.MutableLiveData modelCarbonGramEdit = null;
            // model.carbonGramEdit != null
            boolean modelCarbonGramEditJavaLangObjectNull = false;

            // An edit made before a model is set, or while carbonGramEdit is null, is dropped
            // rather than stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelCarbonGramEdit = model.getCarbonGramEdit();

                modelCarbonGramEditJavaLangObjectNull = (modelCarbonGramEdit) != (null);
                if (modelCarbonGramEditJavaLangObjectNull) {
                    modelCarbonGramEdit.setValue(proteinInputJavaLangStringModelCarbonGramEditValue);
                }
            }
        }
    };
    /**
     * Same write-back pattern as firstValueListener, for fatInput; the resulting notification
     * marks 0x40.
     */
    private InverseBindingListener secondValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of fatInput back into model.carbonPercentEdit
            java.lang.String fatInputJavaLangStringModelCarbonPercentEditValue = TextViewBindingAdapter.getTextString(fatInput);
            SollaRioSettingViewModel model = FragmentPfcBalanceSettingBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.carbonPercentEdit
            androidx.lifecycle.MutableLiveData modelCarbonPercentEdit = null;
            // model.carbonPercentEdit != null
            boolean modelCarbonPercentEditJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelCarbonPercentEdit = model.getCarbonPercentEdit();

                modelCarbonPercentEditJavaLangObjectNull = (modelCarbonPercentEdit) != (null);
                if (modelCarbonPercentEditJavaLangObjectNull) {
                    modelCarbonPercentEdit.setValue(fatInputJavaLangStringModelCarbonPercentEditValue);
                }
            }
        }
    };
    /**
     * Same write-back pattern, for carbInput; the resulting notification marks 0x1.
     */
    private InverseBindingListener thirdValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of carbInput back into model.fatGramEdit
            java.lang.String carbInputJavaLangStringModelFatGramEditValue = TextViewBindingAdapter.getTextString(carbInput);
            SollaRioSettingViewModel model = FragmentPfcBalanceSettingBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.fatGramEdit
            androidx.lifecycle.MutableLiveData modelFatGramEdit = null;
            // model.fatGramEdit != null
            boolean modelFatGramEditJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelFatGramEdit = model.getFatGramEdit();

                modelFatGramEditJavaLangObjectNull = (modelFatGramEdit) != (null);
                if (modelFatGramEditJavaLangObjectNull) {
                    modelFatGramEdit.setValue(carbInputJavaLangStringModelFatGramEditValue);
                }
            }
        }
    };
    /**
     * Same write-back pattern, for energyInput; the resulting notification marks 0x8.
     */
    private InverseBindingListener fourthValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of energyInput back into model.fatPercentEdit
            java.lang.String energyInputJavaLangStringModelFatPercentEditValue = TextViewBindingAdapter.getTextString(energyInput);
            SollaRioSettingViewModel model = FragmentPfcBalanceSettingBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.fatPercentEdit
            androidx.lifecycle.MutableLiveData modelFatPercentEdit = null;
            // model.fatPercentEdit != null
            boolean modelFatPercentEditJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelFatPercentEdit = model.getFatPercentEdit();

                modelFatPercentEditJavaLangObjectNull = (modelFatPercentEdit) != (null);
                if (modelFatPercentEditJavaLangObjectNull) {
                    modelFatPercentEdit.setValue(energyInputJavaLangStringModelFatPercentEditValue);
                }
            }
        }
    };
    /**
     * Same write-back pattern, for sugarInput; the resulting notification marks 0x10.
     */
    private InverseBindingListener fifthValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of sugarInput back into model.proteinGramEdit
            java.lang.String sugarInputJavaLangStringModelProteinGramEditValue = TextViewBindingAdapter.getTextString(sugarInput);
            SollaRioSettingViewModel model = FragmentPfcBalanceSettingBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.proteinGramEdit
            androidx.lifecycle.MutableLiveData modelProteinGramEdit = null;
            // model.proteinGramEdit != null
            boolean modelProteinGramEditJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelProteinGramEdit = model.getProteinGramEdit();

                modelProteinGramEditJavaLangObjectNull = (modelProteinGramEdit) != (null);
                if (modelProteinGramEditJavaLangObjectNull) {
                    modelProteinGramEdit.setValue(sugarInputJavaLangStringModelProteinGramEditValue);
                }
            }
        }
    };
    /**
     * Same write-back pattern, for fiberInput; the resulting notification marks 0x2.
     */
    private InverseBindingListener sixthValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of fiberInput back into model.proteinPercentEdit
            java.lang.String fiberInputJavaLangStringModelProteinPercentEditValue = TextViewBindingAdapter.getTextString(fiberInput);
            SollaRioSettingViewModel model = FragmentPfcBalanceSettingBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.proteinPercentEdit
            androidx.lifecycle.MutableLiveData modelProteinPercentEdit = null;
            // model.proteinPercentEdit != null
            boolean modelProteinPercentEditJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelProteinPercentEdit = model.getProteinPercentEdit();

                modelProteinPercentEditJavaLangObjectNull = (modelProteinPercentEdit) != (null);
                if (modelProteinPercentEditJavaLangObjectNull) {
                    modelProteinPercentEdit.setValue(fiberInputJavaLangStringModelProteinPercentEditValue);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.fatGramEdit
        flag 1 (0x2L): model.proteinPercentEdit
        flag 2 (0x4L): model.manualPfcSettings
        flag 3 (0x8L): model.fatPercentEdit
        flag 4 (0x10L): model.proteinGramEdit
        flag 5 (0x20L): model.carbonGramEdit
        flag 6 (0x40L): model.carbonPercentEdit
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
