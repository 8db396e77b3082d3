/*
 * Epoxy data-binding model for one icon in the registration icon grid. The controller sets icon
 * and onClickListener through the chained setters and adds the model, and Epoxy binds both values
 * into the layout's variables. Each setter calls onMutation first so that a change made after the
 * model was added can be caught, and the pre- and post-bind hooks check the same thing. On a
 * rebind from an earlier model of this class, only the variables that differ are set again. equals
 * and hashCode follow the same rules, so diffing and the partial rebind agree.
 */
package com.lorderel.android.syreren.registration;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectController;

import app.ui.models.BindingVariables;
import app.ui.models.LayoutIds;

/**
 * Generated Epoxy model of the registration icon grid's row (layout epoxy_for_whom_cook_icon_regist): the icon goes to
 * the layout's profileIcon variable, the click listener to its clickListener variable.
 */
public class ForWhomCookIconModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private ProfileIconSelectController.ProfileIcon icon;

  private View.OnClickListener onClickListener;

  public ForWhomCookIconModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs Epoxy's debug checks on the model once it has been added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Throws if a setter ran after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ForWhomCookIconModel_ icon(ProfileIconSelectController.ProfileIcon icon) {
    // Must come before the assignment, so that a change made after the model was added is
    // detected.
    onMutation();
    this.icon = icon;
    return this;
  }

  public ProfileIconSelectController.ProfileIcon icon() {
    return icon;
  }

  public ForWhomCookIconModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public ForWhomCookIconModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ForWhomCookIconModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.layoutEpoxyForWhomCookIconRegist;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout lacks the variable; that result is turned into an
    // exception rather than ignored.
    if (!binding.setVariable(BindingVariables.profileIcon, icon)) {
      throw new IllegalStateException("The attribute profileIcon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BindingVariables.clickListener, onClickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so every
    // variable is set.
    if (!(previousModel instanceof ForWhomCookIconModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ForWhomCookIconModel_ that = (ForWhomCookIconModel_) previousModel;
    // Icons are compared with a null-safe equals; two nulls count as equal.
    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      binding.setVariable(BindingVariables.profileIcon, icon);
    }
    // Listeners are compared only by whether they are null. Swapping one non-null listener for
    // another therefore neither rebinds nor changes equality, and the view keeps the listener it
    // already has.
    if (((onClickListener == null) != (that.onClickListener == null))) {
      binding.setVariable(BindingVariables.clickListener, onClickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ForWhomCookIconModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ForWhomCookIconModel_ that = (ForWhomCookIconModel_) o;
    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      return false;
    }
    if (((onClickListener == null) != (that.onClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (icon != null ? icon.hashCode() : 0);
    // A listener adds 1 and no listener adds 0, matching equals, which only looks at nullness.
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "ForWhomCookIconModel_{"
        + "profileIcon=" + icon
        + ", clickListener=" + onClickListener
        + "}" + super.toString();
  }
}
