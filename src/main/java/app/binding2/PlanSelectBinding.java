/*
 * Holds typed references to the views of a plan-selection screen and a single bindable
 * PlanSelectViewModel. Five of the references are included-layout bindings: one header and four
 * plan rows. The constructor only stores what it is given, in positional order. setViewModel is
 * abstract, so getViewModel returns whatever a concrete setter wrote into the protected field, or
 * null before that.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.billing.ui.billing.PlanSelectViewModel;

import app.databinding2.IncludeHeaderBinding;
import app.databinding2.IncludePlanBinding;

public abstract class PlanSelectBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final TextView titleText;

  /**
   * A nested binding for an included header layout; its own views are reached through it rather
   * than as fields here.
   */
  public final IncludeHeaderBinding planHeader;

  public final TextView subtitleText;

  public final ConstraintLayout contentLayout;

  public final TextView priceText;

  public final TextView periodText;

  public final IncludePlanBinding planOne;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * together, not only itself.
   */
  public final Group planOneGroup;

  public final Button continueButton;

  public final TextView footnoteText;

  public final IncludePlanBinding planTwo;

  public final TextView planTwoPriceText;

  public final TextView planTwoPeriodText;

  public final LinearLayout plansContainer;

  public final TextView planThreeText;

  public final IncludePlanBinding planThree;

  public final Button planThreeButton;

  public final TextView legalText;

  public final TextView termsText;

  public final ScrollView scrollView;

  public final Button closeButton;

  public final Button helpButton;

  public final Toolbar toolbar;

  public final TextView toolbarTitleText;

  public final TextView toolbarSubtitleText;

  /**
   * Like planOneGroup, this toggles all of its referenced views as one unit. trialPlan is a
   * separate nested binding for its own included layout.
   */
  public final Group trialGroup;

  public final IncludePlanBinding trialPlan;

  /**
   * Never assigned in this class; it stays null until a concrete setViewModel stores a value.
   */
  protected PlanSelectViewModel viewModel;

  /**
   * The many TextView and Button parameters are matched only by position, so a call that swaps two
   * of the same type still compiles and assigns the wrong view.
   */
  protected PlanSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleText, IncludeHeaderBinding planHeader,
      TextView subtitleText, ConstraintLayout contentLayout, TextView priceText,
      TextView periodText, IncludePlanBinding planOne, Group planOneGroup, Button continueButton,
      TextView footnoteText, IncludePlanBinding planTwo, TextView planTwoPriceText,
      TextView planTwoPeriodText, LinearLayout plansContainer, TextView planThreeText,
      IncludePlanBinding planThree, Button planThreeButton, TextView legalText, TextView termsText,
      ScrollView scrollView, Button closeButton, Button helpButton, Toolbar toolbar,
      TextView toolbarTitleText, TextView toolbarSubtitleText, Group trialGroup,
      IncludePlanBinding trialPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.planHeader = planHeader;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.periodText = periodText;
    this.planOne = planOne;
    this.planOneGroup = planOneGroup;
    this.continueButton = continueButton;
    this.footnoteText = footnoteText;
    this.planTwo = planTwo;
    this.planTwoPriceText = planTwoPriceText;
    this.planTwoPeriodText = planTwoPeriodText;
    this.plansContainer = plansContainer;
    this.planThreeText = planThreeText;
    this.planThree = planThree;
    this.planThreeButton = planThreeButton;
    this.legalText = legalText;
    this.termsText = termsText;
    this.scrollView = scrollView;
    this.closeButton = closeButton;
    this.helpButton = helpButton;
    this.toolbar = toolbar;
    this.toolbarTitleText = toolbarTitleText;
    this.toolbarSubtitleText = toolbarSubtitleText;
    this.trialGroup = trialGroup;
    this.trialPlan = trialPlan;
  }

  public abstract void setViewModel(PlanSelectViewModel viewModel);

  public PlanSelectViewModel getViewModel() {
    return viewModel;
  }
}
