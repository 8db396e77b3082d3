package app.ui.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Builder methods of the nutrition standard's footer row (YourNutritionFooterModel), as Epoxy
 * generates them for a model interface.
 */
public interface YourNutritionFooterBuilder {
    YourNutritionFooterBuilder withId(CharSequence id);

    YourNutritionFooterBuilder withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    YourNutritionFooterBuilder setOnClick(View.OnClickListener onClick);
}
