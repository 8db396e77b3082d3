/*
 * Abstract binding for the recipe screen. It exposes four text views, two icons, two divider views
 * and an EpoxyRecyclerView as final fields set once by the constructor. A view model field is kept
 * for subclasses, but no setter or getter is declared here, so nothing in this class reads or
 * writes it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class RecipeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SyrerenIcon infoIcon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SyrerenIcon closeIcon;

  @NonNull
  public final TextView footerText;

  protected RecipeViewModel viewModel;

  protected RecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, SyrerenIcon infoIcon, TextView valueText,
      View topDivider, View bottomDivider, EpoxyRecyclerView recyclerView, SyrerenIcon closeIcon,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoIcon = infoIcon;
    this.valueText = valueText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.recyclerView = recyclerView;
    this.closeIcon = closeIcon;
    this.footerText = footerText;
  }
}
