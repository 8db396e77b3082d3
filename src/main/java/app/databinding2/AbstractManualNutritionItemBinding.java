/*
 * Base binding for a manual nutrition entry row. It exposes the EditText and holds the item view
 * model that the concrete subclass binds in both directions.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.profile.manualnutrition.ManualNutritionStandardItemViewModel;

public abstract class AbstractManualNutritionItemBinding extends ViewDataBinding {

    /**
     * Read by the subclass on each binding pass and by its inverse listener. It may be null, and
     * both paths check for that.
     */
    protected ManualNutritionStandardItemViewModel mModel;

    public final EditText editText;

    protected AbstractManualNutritionItemBinding(Object component, View root, int localFieldCount, EditText editText) {
        super(component, root, localFieldCount);
        this.editText = editText;
    }

}
