/*
 * Declares chained setters for a text id, a span-size callback and the onClickCalc click listener,
 * each returning the builder.
 */
package app.ui.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

public interface YourNutritionHeaderBuilder {
    YourNutritionHeaderBuilder withId(CharSequence id);

    YourNutritionHeaderBuilder withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    YourNutritionHeaderBuilder setOnClickCalc(View.OnClickListener onClickCalc);
}
