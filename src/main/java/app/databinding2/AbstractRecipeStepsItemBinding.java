/*
 * Holds the views of one recipe step row (title, description and time texts and a step image) and
 * a protected slot for the row's RecipeStepsItemViewModel. The subclass constructor supplies the
 * four views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.recipe.RecipeStepsItemViewModel;

public abstract class AbstractRecipeStepsItemBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView timeText;

  public final ImageView stepImage;

  protected RecipeStepsItemViewModel mViewModel;

  protected AbstractRecipeStepsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView descriptionText, TextView timeText,
      ImageView stepImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.stepImage = stepImage;
  }

}
