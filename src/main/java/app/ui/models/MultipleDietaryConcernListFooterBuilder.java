/*
 * Declares the chained setters of the dietary-concern list footer model: a text id plus listeners
 * called after binding and after unbinding, each returning the builder so calls can be chained.
 */
package app.ui.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface MultipleDietaryConcernListFooterBuilder {
    MultipleDietaryConcernListFooterBuilder withId(CharSequence id);

    MultipleDietaryConcernListFooterBuilder setOnBoundListener(OnModelBoundListener<MultipleDietaryConcernListFooterModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    MultipleDietaryConcernListFooterBuilder setOnUnboundListener(OnModelUnboundListener<MultipleDietaryConcernListFooterModel, DataBindingEpoxyModel.DataBindingHolder> listener);
}
