/*
 * Chained setters for an id, a bound listener and a view model, each returning the builder;
 * BloodPressureGraphBindingModel implements them with its own type as the return type.
 */
package app.di;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel;

public interface BloodPressureGraphBuilder {

  BloodPressureGraphBuilder id(CharSequence key);

  BloodPressureGraphBuilder setBoundListener(OnModelBoundListener<BloodPressureGraphBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  BloodPressureGraphBuilder setViewModel(BloodPressureDetailViewModel value);
}
