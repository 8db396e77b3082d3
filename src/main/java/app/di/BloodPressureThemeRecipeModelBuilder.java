/*
 * Declares a chainable builder whose setters each return the builder, configuring a recipe item,
 * title and click listener for one displayed model.
 */
package app.di;

import android.view.View;

import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureThemeRecipeItem;

public interface BloodPressureThemeRecipeModelBuilder {
    BloodPressureThemeRecipeModelBuilder setRecipe(BloodPressureThemeRecipeItem recipe);

    BloodPressureThemeRecipeModelBuilder setTitle(CharSequence title);

    BloodPressureThemeRecipeModelBuilder setOnClickListener(
            View.OnClickListener onClickListener);
}
