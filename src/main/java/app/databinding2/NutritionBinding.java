/*
 * Abstract holder for three TextViews passed by position and one nullable Nutrition variable that
 * a subclass stores and binds.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.Nutrition;

public abstract class NutritionBinding extends ViewDataBinding {
  @NonNull public final TextView calorieText;
  @NonNull public final TextView proteinText;
  @NonNull public final TextView fatText;

  @Nullable protected Nutrition nutrition;

  /**
   * The three TextView parameters share a type, so their order must match calorieText, proteinText
   * and fatText, or the fields point at the wrong views.
   */
  protected NutritionBinding(Object bindingComponent, View root, int localFieldCount,
      TextView calorieText, TextView proteinText, TextView fatText) {
    super(bindingComponent, root, localFieldCount);

    this.calorieText = calorieText;

    this.proteinText = proteinText;

    this.fatText = fatText;
  }
}
