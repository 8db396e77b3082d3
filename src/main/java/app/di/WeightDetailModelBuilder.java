/*
 * Declares a chainable builder for a weight-detail Epoxy model: every method returns the builder,
 * and onBind takes a bound listener typed for WeightAverageBindingModel holders.
 */
package app.di;

import android.view.View;

import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel;

public interface WeightDetailModelBuilder {

  WeightDetailModelBuilder id(CharSequence title);
  WeightDetailModelBuilder viewModel(WeightDetailViewModel viewModel);
  WeightDetailModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<WeightAverageBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener);
  WeightDetailModelBuilder onClickListener(View.OnClickListener listener);
}
