/*
 * Exposes the body profile layout's views as public final fields, each set once by the constructor
 * from views the subclass locates. The bound view model is kept in mViewModel. The subclass
 * implements setViewModel, and getViewModel returns the field, which stays null until a view model
 * is set.
 */
package com.lorderel.android.syreren.new_profile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.lorderel.android.syreren.new_profile.ui.body_profile.DravaZoViewModel;

/**
 * Binding of fragment_mypage_body_profile_new: the body profile's rows (icon, nickname, birthday,
 * height, weight, activity, cooking skill, concerns, due date, allergens), the toolbar with its save
 * button (FragmentMypageDravaZoNewBindingImpl implements it).
 */
public abstract class FragmentMypageDravaZoNewBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final LinearLayout contentLayout;

  public final LinearLayout iconSelectView;

  public final LinearLayout limitPercentView;

  public final TextView nickNameText;

  public final TextView birthdayView;

  /**
   * Editable; the subclass binds it both ways to the view model's height string.
   */
  public final EditText heightInput;

  /**
   * Bound both ways like heightInput, to the weight string.
   */
  public final EditText weightInput;

  /**
   * Display only, filled from the view model's BMI LiveData.
   */
  public final TextView bmiText;

  public final TextView properWeightText;

  public final LinearLayout activityView;

  public final LinearLayout cookingSkillView;

  public final LinearLayout itemList;

  public final View priorityValue;

  /**
   * This and petsList are ComposeViews the binding only holds; it never sets their content.
   */
  public final ComposeView chartView;

  public final ComposeView petsList;

  public final TextView targetDateView;

  public final LinearLayout backgroundLayout;

  public final LinearLayout contentGroup;

  public final ChipGroup allrgenChipGroup;

  /**
   * Written by the subclass's setViewModel; executeBindings and the input watchers read it each
   * time they run.
   */
  protected DravaZoViewModel mViewModel;

  /**
   * _localFieldCount is how many observed values the subclass tracks; it passes 7, one per
   * LiveData it registers.
   */
  protected FragmentMypageDravaZoNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, LinearLayout contentLayout,
      LinearLayout iconSelectView, LinearLayout limitPercentView, TextView nickNameText,
      TextView birthdayView, EditText heightInput, EditText weightInput, TextView bmiText,
      TextView properWeightText, LinearLayout activityView, LinearLayout cookingSkillView,
      LinearLayout itemList, View priorityValue, ComposeView chartView, ComposeView petsList,
      TextView targetDateView, LinearLayout backgroundLayout, LinearLayout contentGroup,
      ChipGroup allrgenChipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.iconSelectView = iconSelectView;
    this.limitPercentView = limitPercentView;
    this.nickNameText = nickNameText;
    this.birthdayView = birthdayView;
    this.heightInput = heightInput;
    this.weightInput = weightInput;
    this.bmiText = bmiText;
    this.properWeightText = properWeightText;
    this.activityView = activityView;
    this.cookingSkillView = cookingSkillView;
    this.itemList = itemList;
    this.priorityValue = priorityValue;
    this.chartView = chartView;
    this.petsList = petsList;
    this.targetDateView = targetDateView;
    this.backgroundLayout = backgroundLayout;
    this.contentGroup = contentGroup;
    this.allrgenChipGroup = allrgenChipGroup;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(DravaZoViewModel viewModel);

  public DravaZoViewModel getViewModel() {
    return mViewModel;
  }
}
