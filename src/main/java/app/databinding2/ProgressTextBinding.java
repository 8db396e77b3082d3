/*
 * Concrete data binding for a progress row. The constructor maps seven views from the inflated
 * hierarchy, hands six of them to the ViewNutritionStandardBinding superclass and keeps the
 * LinearLayout root itself. Three of the four string setters store into an inherited field, set a
 * bit in mDirtyFlags, notify the property id and request a rebind. executeBindings later takes the
 * flags under the lock and copies only the dirty strings into text views. setVariable lets the
 * library route variables to those setters by numeric id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class ProgressTextBinding extends ViewNutritionStandardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.progressCaption, 4);
        sViewsWithIds.put(ViewIds.progressLabel, 5);
        sViewsWithIds.put(ViewIds.progressBar, 6);
    }
    // views
    @NonNull
    private final LinearLayout boundView0;

    /**
     * Bit layout used below: 0x2 comes from setValueText, 0x4 from setUnitText, 0x8 from
     * setSubtitle and 0x10 means full invalidation. Starting at -1 sets every bit until the
     * constructor's invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ProgressTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index 0 to 6 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProgressTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to locate these views, now that each view is held in a field.
        this.titleView.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.unitView.setTag(null);
        this.valueView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then marks everything
        // dirty so the first executeBindings fills every bound text view.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 alone is enough because every mask in executeBindings includes it
            // (0x12, 0x14, 0x18).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and nothing here
        // reacts to field changes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller knows this binding does not own the variable. A
        // value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
            if (144 == variableId) {
                setTitleText((String) variable);
            }
            else if (147 == variableId) {
                setValueText((String) variable);
            }
            else if (149 == variableId) {
                setUnitText((String) variable);
            }
            else if (78 == variableId) {
                setSubtitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSubtitle(@Nullable String Subtitle) {
        this.mThirdText = Subtitle;
        // The bit is set under the same lock that executeBindings takes, so a change made during a
        // binding pass is kept for the next pass instead of being cleared.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setTitleText(@Nullable String TitleText) {
        this.mFirstText = TitleText;
    }
    public void setValueText(@Nullable String ValueText) {
        this.mFourthText = ValueText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public void setUnitText(@Nullable String UnitText) {
        this.mSecondText = UnitText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step; setters that run after this point mark
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        java.lang.String locFourthText = this.mFourthText;
        java.lang.String locSecondText = this.mSecondText;
        java.lang.String locThirdText = this.mThirdText;

        // Dirty Check for Update Value or SetListener
            if ((dirtyFlags & 0x12L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, locFourthText);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, locSecondText);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, locThirdText);
            }
    }



}
