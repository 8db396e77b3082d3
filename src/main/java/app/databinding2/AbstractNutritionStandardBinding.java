/*
 * Base binding for one nutrition standard row. It exposes name, amount and unit TextViews and
 * holds the NutritionStandard that a concrete subclass reads to fill them.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.NutritionStandard;

public abstract class AbstractNutritionStandardBinding extends ViewDataBinding {

    public final TextView nameText;

    public final TextView amountText;

    public final TextView unitText;

    protected NutritionStandard mNutritionStandard;

    protected AbstractNutritionStandardBinding(Object component, View root, int localFieldCount, TextView nameText, TextView amountText, TextView unitText) {
        super(component, root, localFieldCount);
        this.nameText = nameText;
        this.amountText = amountText;
        this.unitText = unitText;
    }

}
