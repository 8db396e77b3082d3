/*
 * Declares chained setters for a text id and a span-size callback, each returning the builder.
 */
package app.ui.models;

import com.airbnb.epoxy.EpoxyModel;

public interface YourNutritionIsManualBuilder {
    YourNutritionIsManualBuilder withId(CharSequence id);

    YourNutritionIsManualBuilder withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
