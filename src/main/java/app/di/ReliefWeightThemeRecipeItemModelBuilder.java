/*
 * Declares the chainable setters a caller uses to fill a recipe item model: the item, a
 * CharSequence id and a click listener.
 */
package app.di;

import android.view.View;

import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailThemeRecipeItem;

public interface ReliefWeightThemeRecipeItemModelBuilder {
  ReliefWeightThemeRecipeItemModelBuilder model(WeightDetailThemeRecipeItem model);

  ReliefWeightThemeRecipeItemModelBuilder id(CharSequence id);

  ReliefWeightThemeRecipeItemModelBuilder onClickListener(View.OnClickListener listener);
}
