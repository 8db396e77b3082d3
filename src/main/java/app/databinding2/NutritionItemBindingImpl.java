/*
 * Shows one NutritionStandard as a row: a name text, an amount text, a unit text and a container
 * view that is visible only for manual entries. setStandard stores the model and sets bit 0x1;
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads all four values from the
 * model and writes every view together, so any change refreshes the whole row.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorderel.android.data.model.NutritionStandard;

public class NutritionItemBindingImpl extends AbstractNutritionStandardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views: all five slots come from binding tags, and slot 4 is the
     * container kept in this class.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    private final View nutritionContainer;

    public NutritionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, three TextViews handed to the superclass and the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NutritionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nutritionContainer = (View) bindings[4];
        this.nutritionContainer.setTag(null);
        // The text fields are assigned by the superclass constructor, so they can be touched only
        // after super returns.
        this.nameText.setTag(null);
        this.unitText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (92 == variableId) {
                // Variable id 92 is the only one accepted; any other id returns false.
                setStandard((com.lorderel.android.data.model.NutritionStandard) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setStandard(com.lorderel.android.data.model.NutritionStandard standard) {
        this.mNutritionStandard = standard;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String nutritionStandardNutritionNameLabel = null;
        java.lang.String nutritionStandardDisplayValue = null;
        // These are the defaults used when the model is null: all texts null and manual false.
        boolean NutritionStandardManual = false;
        com.lorderel.android.data.model.NutritionStandard nutritionStandard = this.mNutritionStandard;
        java.lang.String nutritionStandardDisplayUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null standard is allowed and keeps the defaults, so the row shows empty texts and
            // the container is hidden.
            if(nutritionStandard != null) {
                    // read nutritionStandard.displayValue
                    nutritionStandardDisplayValue = nutritionStandard.getDisplayValue();
                    // read nutritionStandard.displayUnit
                    nutritionStandardDisplayUnit = nutritionStandard.getDisplayUnit();
                    // read nutritionStandard.nutrition_name_label
                    nutritionStandardNutritionNameLabel = nutritionStandard.getNutrition_name_label();
                    // read nutritionStandard.manual
                    NutritionStandardManual = nutritionStandard.getManual();
            }
            // Records in the local copy of the flags which branch the manual check took, 0x8 for
            // manual and 0x4 otherwise. These bits are never written back to the field.
            if((dirtyFlags & 0x3L) != 0) {
                if(NutritionStandardManual) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Mask 0x3 covers both a new standard and a full invalidation. For example,
        // setStandard(null) sets 0x1, so the container becomes GONE and the three texts are set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The container is visible only when manual is true; a non-manual or null standard
            // gives GONE, which also removes it from layout.
            this.nutritionContainer.setVisibility(NutritionStandardManual ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setText(this.nameText, nutritionStandardNutritionNameLabel);
            TextViewBindingAdapter.setText(this.unitText, nutritionStandardDisplayUnit);
            TextViewBindingAdapter.setText(this.amountText, nutritionStandardDisplayValue);
        }
    }
}
