/*
 * Chained setters for the blood pressure average model, each returning the builder so calls can be
 * strung together; BloodPressureAverageBindingModel implements all three, returning itself.
 */
package app.di;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel;

public interface BloodPressureAverageModelBuilder {

  BloodPressureAverageModelBuilder setId(CharSequence key);

  BloodPressureAverageModelBuilder setOnBindListener(OnModelBoundListener<BloodPressureAverageBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  BloodPressureAverageModelBuilder setViewModel(BloodPressureDetailViewModel viewModel);
}
