/*
 * Declares chained setters for a model built around NutritionStandard: a text id, a span-size
 * callback, the NutritionStandard value, and expanded, selected and visible flags, each returning
 * the builder for chaining.
 */
package app.ui.models;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.lorderel.android.data.model.NutritionStandard;

public interface NutritionStandardModelBuilder {
    NutritionStandardModelBuilder withId(CharSequence complexModelId);

    NutritionStandardModelBuilder withSpanSizeOverride(SpanSizeOverrideCallback spanSizeCallback);

    NutritionStandardModelBuilder nutritionStandard(NutritionStandard nutritionStandard);

    NutritionStandardModelBuilder isExpanded(boolean isExpanded);

    NutritionStandardModelBuilder isSelected(boolean isSelected);

    NutritionStandardModelBuilder isVisible(boolean isVisible);
}
