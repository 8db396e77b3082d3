/*
 * Holds the cooking skill screen's views as final fields, plus a CookingSkillViewModel that only a
 * subclass can store, through setViewModel. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then keeps each view it was handed. Every field
 * is therefore set once and never changes afterwards. The views arrive already found, and this
 * class looks none of them up itself.
 */
package com.lorderel.android.syreren.new_profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillViewModel;

/**
 * Binding of fragment_mypage_profile_cooking_skill: the four skill levels, each with its title and
 * description text, the save button and the toolbar (app.binding3.CookingSkillBinding implements it).
 */
public abstract class FragmentMypageProfileCookingSkillBinding extends ViewDataBinding {
  public final CoordinatorLayout mboundView0;

  public final AppCompatButton saveButton;

  public final TextView beginnerText;

  public final TextView intermediateText;

  public final TextView mediumText;

  public final TextView highText;

  public final TextView skillButtonBase;

  public final TextView mediumSkillText;

  public final TextView highSkllText;

  public final TextView beginnerSkillText;

  public final Toolbar toolbar;

  /**
   * Assigned only by the subclass's setViewModel, so getViewModel returns null until that has been
   * called.
   */
  protected CookingSkillViewModel viewModel;

  protected FragmentMypageProfileCookingSkillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout mboundView0, AppCompatButton saveButton,
      TextView beginnerText, TextView intermediateText, TextView mediumText, TextView highText,
      TextView skillButtonBase, TextView mediumSkillText, TextView highSkllText,
      TextView beginnerSkillText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView0 = mboundView0;
    this.saveButton = saveButton;
    this.beginnerText = beginnerText;
    this.intermediateText = intermediateText;
    this.mediumText = mediumText;
    this.highText = highText;
    this.skillButtonBase = skillButtonBase;
    this.mediumSkillText = mediumSkillText;
    this.highSkllText = highSkllText;
    this.beginnerSkillText = beginnerSkillText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so storing the model in viewModel is left to the implementing subclass; a null model
   * is accepted.
   */
  public abstract void setViewModel(@Nullable CookingSkillViewModel viewModel);

  @Nullable
  public CookingSkillViewModel getViewModel() {
    return viewModel;
  }
}
