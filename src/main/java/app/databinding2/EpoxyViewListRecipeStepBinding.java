/*
 * Holds the views of a recipe step item: description, name and time text, a circular avatar image
 * and a step image. It also has a step view-model field for subclasses. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores each view as given.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.recipe.RecipeStepsItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EpoxyViewListRecipeStepBinding extends ViewDataBinding {

  public final TextView descriptionText;

  public final TextView nameText;

  public final TextView timeText;

  public final CircleImageView avatarImage;

  public final ImageView stepImage;

  /**
   * Nothing in this class reads or writes it; it is left to subclasses.
   */
  protected RecipeStepsItemViewModel model;

  protected EpoxyViewListRecipeStepBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionText, TextView nameText, TextView timeText, CircleImageView avatarImage,
      ImageView stepImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.avatarImage = avatarImage;
    this.stepImage = stepImage;
  }
}
