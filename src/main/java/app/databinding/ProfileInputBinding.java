/*
 * Holds public final references to the profile input screen's views, each set once by the
 * constructor. They are the app bar, title, back icon, height and weight inputs, the submit
 * button, form layout and included toolbar binding. There are also three activity options, run,
 * sit and walk, each with an icon, check icon, label and description. The view model lives in
 * mViewModel. It is read through getViewModel and changed only through the abstract setViewModel
 * that a subclass implements.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class ProfileInputBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final TextView title;

  public final SyrerenIcon backIcon;

  public final CoordinatorLayout coordinator;

  public final EditText editHeight;

  public final EditText editWeight;

  public final SyrerenIcon runIcon;

  public final SyrerenIcon sitIcon;

  public final SyrerenIcon walkIcon;

  public final AppCompatButton submitButton;

  public final LinearLayout formLayout;

  public final SyrerenIcon runCheckIcon;

  public final SyrerenIcon sitCheckIcon;

  public final TextView runLabel;

  public final TextView sitLabel;

  public final TextView walkLabel;

  public final TextView runDescription;

  public final TextView sitDescription;

  public final TextView walkDescription;

  public final LoadingToolbarBinding toolbarInclude;

  public final SyrerenIcon walkCheckIcon;

  protected com.lorderel.android.syreren.registration.ui.profile_input.ProfileInputViewModel mViewModel;

  /**
   * Parameters are assigned one to one, so a subclass must pass its views in exactly this order.
   */
  protected ProfileInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView title, SyrerenIcon backIcon, CoordinatorLayout coordinator,
      EditText editHeight, EditText editWeight, SyrerenIcon runIcon, SyrerenIcon sitIcon,
      SyrerenIcon walkIcon, AppCompatButton submitButton, LinearLayout formLayout,
      SyrerenIcon runCheckIcon, SyrerenIcon sitCheckIcon, TextView runLabel, TextView sitLabel, TextView walkLabel,
      TextView runDescription, TextView sitDescription, TextView walkDescription, LoadingToolbarBinding toolbarInclude,
      SyrerenIcon walkCheckIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.title = title;
    this.backIcon = backIcon;
    this.coordinator = coordinator;
    this.editHeight = editHeight;
    this.editWeight = editWeight;
    this.runIcon = runIcon;
    this.sitIcon = sitIcon;
    this.walkIcon = walkIcon;
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.runCheckIcon = runCheckIcon;
    this.sitCheckIcon = sitCheckIcon;
    this.runLabel = runLabel;
    this.sitLabel = sitLabel;
    this.walkLabel = walkLabel;
    this.runDescription = runDescription;
    this.sitDescription = sitDescription;
    this.walkDescription = walkDescription;
    this.toolbarInclude = toolbarInclude;
    this.walkCheckIcon = walkCheckIcon;
  }

  /**
   * Returns the stored reference as it is, which may be null.
   */
  @Nullable
  public com.lorderel.android.syreren.registration.ui.profile_input.ProfileInputViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to subclasses, which decide how the new view model is stored and when the views refresh.
   */
  public abstract void setViewModel(
      com.lorderel.android.syreren.registration.ui.profile_input.ProfileInputViewModel ViewModel);
}
