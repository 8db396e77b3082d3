/*
 * Abstract binding for a recipe facet row: a title, a Switch, two side LinearLayouts with their
 * text views, a container layout and an icon, each a final field set once by the constructor. A
 * RecipeFacetViewModel field is kept for subclasses, and no accessor for it is declared here.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class RecipeFacetBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SyrerenIcon icon;

  protected RecipeFacetViewModel viewModel;

  protected RecipeFacetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Switch toggleSwitch, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView leftText, TextView rightText, LinearLayout containerLayout, SyrerenIcon icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toggleSwitch = toggleSwitch;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.containerLayout = containerLayout;
    this.icon = icon;
  }
}
