/*
 * Declares the chained setters NutritionSelectDailyModel implements: a string id, the dinner and
 * daily click listeners, a span size callback and the nullable isDaily flag.
 */
package app.ui.models;

import android.view.View;

public interface NutritionSelectDailyBuilder {
    NutritionSelectDailyBuilder idString(CharSequence name);

    NutritionSelectDailyBuilder setOnClickDinner(View.OnClickListener listener);


    NutritionSelectDailyBuilder setOnClickDaily(View.OnClickListener listener);

    NutritionSelectDailyBuilder spanSizeLookup(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeLookup);

    NutritionSelectDailyBuilder setIsDaily(Boolean isDaily);
}
