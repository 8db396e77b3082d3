/*
 * Abstract data binding base for a theme recipe row. It holds final references to the photo,
 * ingredients, energy and title views, plus the recipe and view model variables that a subclass
 * sets.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ThemeRecipeItemBinding2 extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView photoImage;
  public final android.widget.TextView ingredientsText;
  public final com.lorderel.android.util.ui.NutritionSimpleView energyView;
  public final android.widget.TextView titleText;
  /**
   * The recipe and view model stay null until a subclass setter assigns them.
   */
  protected com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe recipe;
  protected com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel viewModel;

  protected ThemeRecipeItemBinding2(Object bindingComponent, View root,
      int localFieldCount, ImageView photoImage, TextView ingredientsText,
      com.lorderel.android.util.ui.NutritionSimpleView energyView,
      TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.photoImage = photoImage;
    this.ingredientsText = ingredientsText;
    this.energyView = energyView;
    this.titleText = titleText;
  }
}
