/*
 * Abstract binding for the cooking skill screen. It holds final references to the app bar, root
 * coordinator, next button, four label TextViews with four matching sub-labels, and the included
 * toolbar binding. The constructor sets each reference once. The view model field is filled by a
 * subclass through the abstract setViewModel. The static bind methods attach a view already
 * inflated from the cooking skill layout and return it typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.models.LayoutIds;

public abstract class CookingSkillBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinatorRoot;

  public final AppCompatButton nextButton;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView firstSubLabel;

  public final TextView secondSubLabel;

  public final TextView thirdSubLabel;

  public final TextView fourthSubLabel;

  public final LoadingToolbarBinding toolbarInclude;

  /**
   * Protected, so only subclasses write it, through their setViewModel.
   */
  protected com.lorderel.android.syreren.registration.ui.cooking_skill.CookingSkillViewModel viewModel;

  /**
   * Stores each view as given. _localFieldCount goes to the base class and sets how many
   * observable fields it tracks.
   */
  protected CookingSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorRoot, AppCompatButton nextButton,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, TextView firstSubLabel, TextView secondSubLabel, TextView thirdSubLabel,
      TextView fourthSubLabel, LoadingToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorRoot = coordinatorRoot;
    this.nextButton = nextButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.firstSubLabel = firstSubLabel;
    this.secondSubLabel = secondSubLabel;
    this.thirdSubLabel = thirdSubLabel;
    this.fourthSubLabel = fourthSubLabel;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setViewModel(
      com.lorderel.android.syreren.registration.ui.cooking_skill.CookingSkillViewModel ViewModel);

  /**
   * Overload for callers with no binding component; it passes null on.
   */
  public static CookingSkillBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static CookingSkillBinding bind(View view, Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id. The cast holds only for a view
    // inflated from the cooking skill layout.
    return (CookingSkillBinding) ViewDataBinding.bind(component, view, LayoutIds.layoutFragmentCookingSkill);
  }
}
