/*
 * Two-way binding for one editable nutrition limit row, driven by a
 * ManualNutritionStandardItemViewModel. Setting the model or invalidating marks dirty bits and
 * requests a rebind. executeBindings then copies the hint and labels from the model, registers the
 * model's max-intake LiveData in observable slot 0, and writes its current value into the
 * EditText. The inverse listener, installed only on the invalidateAll pass, sends user edits back
 * into that same LiveData. Each emission then sets bit 1 and refreshes only the text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorderel.android.syreren.ui.main.profile.manualnutrition.ManualNutritionStandardItemViewModel;

public class ManualNutritionItemBinding extends AbstractManualNutritionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Writes the edited text back into the model's max intake value (two-way binding).
    private InverseBindingListener mTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads the EditText content as a String so that it matches the type of the value held
            // in the LiveData.
            String text = TextViewBindingAdapter.getTextString(ManualNutritionItemBinding.this.editText);
            ManualNutritionStandardItemViewModel model = ManualNutritionItemBinding.this.mModel;
            // Both the model and its LiveData may be missing. In that case the edit is dropped
            // rather than stored.
            if (model != null) {
                MutableLiveData maxIntake = model.getMaxIntakeLiveData();
                if (maxIntake != null) {
                    maxIntake.setValue(text);
                }
            }
        }
    };
    /**
     * The root container, found through mapBindings. It only has its tag cleared and takes no
     * bound values.
     */
    private final LinearLayout mContainer;
    private final TextView mHelperLabel;
    private final TextView mHintLabel;
    /**
     * Bit 1 means the max-intake LiveData changed, bit 2 means the model was set, and bit 4 means
     * invalidateAll. The initial -1 marks everything pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ManualNutritionItemBinding(DataBindingComponent component, View root) {
        // The layout yields four bound views: 0 the container, 1 the nutrition label, 2 the
        // EditText and 3 the unit label.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Handles events from observable slot 0, the max-intake LiveData. Only fieldId 0, a value
     * change, sets bit 1. Other ids return false and cause no rebind.
     */
    private boolean onChangeModelHint(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one slot is registered, so events from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModelHint((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only the id that setModel also notifies with is accepted. Any other id returns false, so
        // the caller knows this layout has no such variable.
        if (153 == variableId) {
            setModel((ManualNutritionStandardItemViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setModel(ManualNutritionStandardItemViewModel model) {
        mModel = model;
        synchronized (this) {
            // Bit 2 makes the next pass refresh the hint and labels as well as the text, but it
            // does not reinstall the text watcher.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(153);
        // Schedules executeBindings rather than running it now, so several sets before the next
        // frame merge into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives while the views are being
            // written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ManualNutritionStandardItemViewModel model = mModel;
        // 7 covers bits 1, 2 and 4. For example, an edit echoed through the LiveData gives dirty
        // 1, so changed is 1, the label block at mask 6 is skipped and only the EditText text is
        // rewritten.
        long changed = 7L & dirtyFlags;
        String hint;
        String unitLabel;
        String nutritionLabel;
        String maxIntake;
        if (changed != 0L) {
            // Labels are read only when the model was set or everything was invalidated. A null
            // model leaves them null, which clears the hint and both labels.
            if ((dirtyFlags & 6L) != 0L && model != null) {
                hint = model.getMaxIntakeFormatted();
                unitLabel = model.getUnitLabel();
                nutritionLabel = model.getNutritionLabel();
            } else {
                hint = null;
                unitLabel = null;
                nutritionLabel = null;
            }
            LiveData maxIntakeData;
            if (model != null) {
                maxIntakeData = model.getMaxIntakeLiveData();
            } else {
                maxIntakeData = null;
            }
            // Registers or replaces the observer for slot 0. A new model's LiveData takes the
            // place of the old one, and passing null removes the observation.
            updateLiveDataRegistration(0, maxIntakeData);
            maxIntake = maxIntakeData != null ? (String) maxIntakeData.getValue() : null;
        } else {
            maxIntake = null;
            hint = null;
            unitLabel = null;
            nutritionLabel = null;
        }
        if ((6L & dirtyFlags) != 0L) {
            editText.setHint(hint);
            TextViewBindingAdapter.setText(mHintLabel, nutritionLabel);
            TextViewBindingAdapter.setText(mHelperLabel, unitLabel);
        }
        if (changed != 0L) {
            // TextViewBindingAdapter.setText skips identical content, so echoing the user's own
            // edit back from the LiveData does not reset the field.
            TextViewBindingAdapter.setText(editText, maxIntake);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The watcher is attached only on the invalidateAll pass, bit 4. Repeated model
            // changes therefore do not stack extra listeners on the EditText.
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, mTextWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still meets every mask in executeBindings, so the first pass after
            // construction binds everything and installs the text watcher.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private ManualNutritionItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One observable slot is declared for the max-intake LiveData. The EditText comes from
        // index 2 of the mapped views.
        super(component, root, 1, (EditText) bindings[2]);
        editText.setTag(null);
        mContainer = (LinearLayout) bindings[0];
        mContainer.setTag(null);
        mHintLabel = (TextView) bindings[1];
        mHintLabel.setTag(null);
        mHelperLabel = (TextView) bindings[3];
        mHelperLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
