package app.di;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Builder of the weight detail's period-view row (ReliefWeightPeriodModel); each setter returns the builder.
 */
public interface ReliefWeightPeriodModelBuilder {
  ReliefWeightPeriodModelBuilder id(long id);

  ReliefWeightPeriodModelBuilder id(@Nullable CharSequence key);

  ReliefWeightPeriodModelBuilder onBind(
      OnModelBoundListener<ReliefWeightPeriodModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ReliefWeightPeriodModelBuilder onUnbind(
      OnModelUnboundListener<ReliefWeightPeriodModel, DataBindingEpoxyModel.DataBindingHolder> listener);
}
