package app.di;

import android.view.View;

import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel;

/**
 * Every setter returns the builder, so calls can be chained in any order.
 */
public interface WeightDetailModelBuilder {

  WeightDetailModelBuilder setTitle(CharSequence title);
  WeightDetailModelBuilder setViewModel(WeightDetailViewModel viewModel);
  WeightDetailModelBuilder setBoundListener(com.airbnb.epoxy.OnModelBoundListener boundListener);
  WeightDetailModelBuilder setOnClickListener(View.OnClickListener listener);
}
