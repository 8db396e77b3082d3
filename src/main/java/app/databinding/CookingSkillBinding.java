package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.models.LayoutIds;

/**
 * Binding for the cooking skill layout. All view fields are fixed at construction, and
 * toolbarInclude is a nested binding rather than a view.
 */
public abstract class CookingSkillBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinator;

  public final AppCompatButton nextButton;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView beginnerText;

  public final TextView intermediateText;

  public final TextView advancedText;

  public final TextView expertText;

  public final TextView footerText;

  public final TextView hintText;

  public final LoadingToolbarBinding toolbarInclude;

  /**
   * Protected so the implementing subclass can store and read the value given to setViewModel.
   */
  protected com.lorderel.android.syreren.registration.ui.cooking_skill.CookingSkillViewModel mViewModel;

  protected CookingSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, AppCompatButton nextButton,
      TextView titleText, TextView descriptionText, TextView beginnerText,
      TextView intermediateText, TextView advancedText, TextView expertText, TextView footerText,
      TextView hintText, LoadingToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.beginnerText = beginnerText;
    this.intermediateText = intermediateText;
    this.advancedText = advancedText;
    this.expertText = expertText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setViewModel(
      com.lorderel.android.syreren.registration.ui.cooking_skill.CookingSkillViewModel ViewModel);

  /**
   * The getDefaultComponent result is discarded, so the component passed is always null.
   */
  public static CookingSkillBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The view must have been inflated from LayoutIds.cookingSkill for the cast to hold.
   */
  public static CookingSkillBinding bind(View view, Object component) {
    return (CookingSkillBinding) ViewDataBinding.bind(component, view, LayoutIds.cookingSkill);
  }
}
