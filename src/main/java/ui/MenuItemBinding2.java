/*
 * Abstract data binding base for a menu card. It keeps final references to the clickable view, the
 * recipes layout, the recipe grid and two text views, plus the menu and click listener variables
 * that a subclass's setters fill and its binding pass reads.
 */
package ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class MenuItemBinding2 extends androidx.databinding.ViewDataBinding {
  public final android.view.View clickableView;
  public final android.widget.LinearLayout recipesLayout;
  public final com.lorderel.android.syreren.new_menu.ui.GridRecipesView recipesView;
  public final android.widget.TextView calAndSaltText;
  public final android.widget.TextView titleText;
  /**
   * Holds whatever menu was last set through the subclass setter and stays null until one is set.
   */
  protected com.lorderel.android.syreren.syreren_network.menu.response.Menu menu;
  protected android.view.View.OnClickListener clickListener;

  protected MenuItemBinding2(Object bindingComponent, View root,
      int localFieldCount, View clickableView, LinearLayout recipesLayout,
      com.lorderel.android.syreren.new_menu.ui.GridRecipesView recipesView,
      TextView calAndSaltText, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.clickableView = clickableView;
    this.recipesLayout = recipesLayout;
    this.recipesView = recipesView;
    this.calAndSaltText = calAndSaltText;
    this.titleText = titleText;
  }
}
