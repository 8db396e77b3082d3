/*
 * Declares chained setters for a text id and an after-bind listener typed to
 * LaunchScreenPlanDescriptionPriceModel, each returning the builder so calls can be chained.
 */
package app.ui.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

public interface LaunchScreenPlanDescriptionPriceBuilder {
    LaunchScreenPlanDescriptionPriceBuilder withId(CharSequence id);

    LaunchScreenPlanDescriptionPriceBuilder setOnBoundListener(OnModelBoundListener<LaunchScreenPlanDescriptionPriceModel, DataBindingEpoxyModel.DataBindingHolder> listener);
}
