/*
 * Binds a ConstraintLayout item with three text views to one Nutrition object. setNutrition stores
 * the object, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads the name label, formatted value and format unit from the object and writes
 * them into the three views. Any value that cannot be reached through a null is written as null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.Nutrition;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpoxyViewRecipeCoverNutritionItemBindingImpl extends NutritionBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * With no id-mapped views, every slot comes from a binding tag.
     */
    private static final SparseIntArray viewIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Dirty flag
    private long dirtyFlags = -1;

    private EpoxyViewRecipeCoverNutritionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // All three text views and the root are tag-mapped, so each tag is cleared after mapping.
        this.calorieText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.proteinText.setTag(null);
        this.fatText.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public EpoxyViewRecipeCoverNutritionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three text views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 92 matches the id that setNutrition passes to notifyPropertyChanged. Other ids are not
        // handled.
        if (92 == variableId) {
            setNutrition((Nutrition) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNutrition(Nutrition Nutrition) {
        this.nutrition = Nutrition;
        synchronized(this) {
            // OR keeps any pending full-invalidate bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared atomically, so a concurrent setNutrition schedules a
        // new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Nutrition nutrition = this.nutrition;
        // These start as null so that a null nutrition or format blanks the views rather than
        // leaving old text.
        String nutritionNameLabel = null;
        String formatUnit = null;
        String nutritionFormatedValue = null;
        com.lorderel.android.data.model.NutritionFormat nutritionFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called only on a non-null object. For a null nutrition, all three
                // strings stay null.
                if (nutrition != null) {
                    // read nutrition.formatedValue
                    nutritionFormatedValue = nutrition.getFormatedValue();
                    // read nutrition.name_label
                    nutritionNameLabel = nutrition.getName_label();
                    // read nutrition.format
                    nutritionFormat = nutrition.getFormat();
                }


                // The unit comes one level deeper. For a Nutrition whose format is null, the unit
                // view gets null while the label and value are still filled.
                if (nutritionFormat != null) {
                    // read nutrition.format.unit
                    formatUnit = nutritionFormat.getUnit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name label is written to calorieText, the unit to proteinText and the formatted
            // value to fatText.
            TextViewBindingAdapter.setText(this.calorieText, nutritionNameLabel);
            TextViewBindingAdapter.setText(this.proteinText, formatUnit);
            TextViewBindingAdapter.setText(this.fatText, nutritionFormatedValue);
        }
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 satisfies the 0x3 mask, so the next pass rewrites all three views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
