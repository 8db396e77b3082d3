/*
 * Base binding for the recipe detail screen. It keeps twenty-five view references from the
 * inflated layout, each assigned once in the constructor, and one bindable RecipeViewModel. No
 * view is changed in this class; setViewModel is abstract, so a concrete subclass decides how the
 * model reaches these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorderel.android.syreren.ui.common.favoritebutton.FavoriteButton;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class RecipeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView bodyCompose;

  @NonNull
  public final BubbleLayout bubbleLayout;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so toggling
   * contentGroup or stepGroup shows or hides several views at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FavoriteButton favoriteButton;

  @NonNull
  public final SyrerenIcon favoriteIcon;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final View headerDivider;

  /**
   * Two ComposeViews host Compose content inside this View-based layout, one for the header and
   * one for the body; nothing in this class sets their content.
   */
  @NonNull
  public final ComposeView headerCompose;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final Group stepGroup;

  @NonNull
  public final RecyclerView stepList;

  @NonNull
  public final SyrerenIcon stepIcon;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareLabel;

  @NonNull
  public final SyrerenIcon shareIcon;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topDivider;

  /**
   * Starts null because nothing in this class assigns it.
   */
  @Bindable
  protected RecipeViewModel viewModel;

  /**
   * The parameter order differs from the field order. Several parameters share a type (View,
   * TextView, SyrerenIcon, Group, ComposeView), so a swap still compiles and binds the wrong view.
   */
  protected RecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group contentGroup, SyrerenIcon favoriteIcon, TextView favoriteText,
      LinearLayout detailLayout, View headerDivider, ComposeView headerCompose,
      ComposeView bodyCompose, CoordinatorLayout coordinator, ProgressBar loadingBar,
      BubbleLayout bubbleLayout, View topDivider, View bottomDivider, FavoriteButton favoriteButton,
      TextView titleText, TextView subtitleText, ConstraintLayout contentLayout,
      RecyclerView stepList, Group stepGroup, SyrerenIcon stepIcon, TextView stepText,
      SyrerenIcon shareIcon, TextView shareText, ImageView shareImage, TextView shareLabel,
      TabLayout tabLayout) {
    // After the required super call, each parameter is copied into its final field, so this
    // constructor is the only place a reference can be set. Adding a view means adding both a
    // parameter and an assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.favoriteIcon = favoriteIcon;
    this.favoriteText = favoriteText;
    this.detailLayout = detailLayout;
    this.headerDivider = headerDivider;
    this.headerCompose = headerCompose;
    this.bodyCompose = bodyCompose;
    this.coordinator = coordinator;
    this.loadingBar = loadingBar;
    this.bubbleLayout = bubbleLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    // The favourite, step and share groups each have a SyrerenIcon and a TextView, so their
    // argument positions matter more than their types.
    this.favoriteButton = favoriteButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.stepList = stepList;
    this.stepGroup = stepGroup;
    this.stepIcon = stepIcon;
    this.stepText = stepText;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.shareImage = shareImage;
    this.shareLabel = shareLabel;
    this.tabLayout = tabLayout;
  }

  /**
   * Callers holding a RecipeDetailBinding pass the model through this method, and the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable RecipeViewModel viewModel);
}
