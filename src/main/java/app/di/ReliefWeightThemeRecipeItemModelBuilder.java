package app.di;

import android.view.View;

import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailThemeRecipeItem;

/**
 * Builder for ReliefWeightThemeRecipeItemBindingModel; each setter returns the builder for
 * chaining.
 */
public interface ReliefWeightThemeRecipeItemModelBuilder {
  ReliefWeightThemeRecipeItemModelBuilder setModel(WeightDetailThemeRecipeItem model);

  ReliefWeightThemeRecipeItemModelBuilder setId(CharSequence id);

  ReliefWeightThemeRecipeItemModelBuilder setOnClickListener(View.OnClickListener listener);
}
