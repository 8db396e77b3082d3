/*
 * Holds final, typed references to the views of one layout, so callers reach them directly on top
 * of ViewDataBinding's change tracking. The constructor forwards the binding component, root view
 * and local field count to the base class, then stores each passed view once; no field is
 * reassigned afterwards. The view model lives in a protected field that the constructor leaves
 * null, and a concrete subclass must implement setViewModel to supply it, so nothing model-driven
 * reaches the views before that call.
 */
package app.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.lorderel.android.syreren.new_profile.ui.body_profile.DravaZoViewModel;
import com.lorderel.android.util.ui.ExpandableHeightRecyclerView;
import com.lorderel.android.util.ui.SyrerenIcon;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so it is usable only through a subclass that provides setViewModel.
 */
public abstract class DravaZoBinding extends ViewDataBinding {
  public final TextView headerText;

  public final ChipGroup tagGroup;

  public final SyrerenIcon mainIcon;

  public final ExpandableHeightRecyclerView itemList;

  public final TextView summaryText;

  public final TextView subtitleText;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  public final LinearLayout contentLayout;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * One of two ComposeView fields, with chartView, letting Compose content sit inside this
   * view-based layout.
   */
  public final ComposeView composeView;

  public final View separatorTop;

  public final View separatorBottom;

  public final View separatorStart;

  public final View separatorEnd;

  public final View separatorMiddle;

  public final View separatorExtra;

  public final TextView nickNameText;

  /**
   * heightInput and weightInput are the only EditText fields; the other value fields, such as
   * bmiValue and weightValue, are plain TextViews.
   */
  public final EditText heightInput;

  public final EditText weightInput;

  public final CircleImageView avatarImage;

  public final SyrerenIcon editIcon;

  public final LinearLayout heightRow;

  public final ConstraintLayout bodyRoot;

  public final LinearLayout weightRow;

  public final LinearLayout ageRow;

  public final LinearLayout genderRow;

  public final LinearLayout activityRow;

  public final LinearLayout goalRow;

  public final View spacer;

  public final LinearLayout bmiRow;

  public final LinearLayout waistRow;

  public final LinearLayout hipRow;

  public final LinearLayout neckRow;

  public final TextView bmiValue;

  public final TextView weightValue;

  public final TextView heightValue;

  public final TextView waistValue;

  public final ComposeView chartView;

  /**
   * Starts as null because the constructor never assigns it; only a subclass, through
   * setViewModel, gives it a value.
   */
  protected DravaZoViewModel viewModel;

  /**
   * Views are matched purely by position, and many neighbouring parameters share a type (TextView,
   * View, LinearLayout), so swapping two arguments still compiles but stores the wrong view in a
   * field.
   */
  protected DravaZoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, ChipGroup tagGroup, SyrerenIcon mainIcon,
      ExpandableHeightRecyclerView itemList, TextView summaryText, TextView subtitleText,
      AppBarLayout appBar, Toolbar toolbar, LinearLayout contentLayout,
      CoordinatorLayout coordinatorLayout, ComposeView composeView, View separatorTop,
      View separatorBottom, View separatorStart, View separatorEnd, View separatorMiddle,
      View separatorExtra, TextView nickNameText, EditText heightInput, EditText weightInput,
      CircleImageView avatarImage, SyrerenIcon editIcon, LinearLayout heightRow,
      ConstraintLayout bodyRoot, LinearLayout weightRow, LinearLayout ageRow,
      LinearLayout genderRow, LinearLayout activityRow, LinearLayout goalRow, View spacer,
      LinearLayout bmiRow, LinearLayout waistRow, LinearLayout hipRow, LinearLayout neckRow,
      TextView bmiValue, TextView weightValue, TextView heightValue, TextView waistValue,
      ComposeView chartView) {
    // Java requires the super call to come first; the count tells ViewDataBinding how many
    // observable local fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.tagGroup = tagGroup;
    this.mainIcon = mainIcon;
    this.itemList = itemList;
    this.summaryText = summaryText;
    this.subtitleText = subtitleText;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.composeView = composeView;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.separatorStart = separatorStart;
    this.separatorEnd = separatorEnd;
    this.separatorMiddle = separatorMiddle;
    this.separatorExtra = separatorExtra;
    this.nickNameText = nickNameText;
    this.heightInput = heightInput;
    this.weightInput = weightInput;
    this.avatarImage = avatarImage;
    this.editIcon = editIcon;
    this.heightRow = heightRow;
    this.bodyRoot = bodyRoot;
    this.weightRow = weightRow;
    this.ageRow = ageRow;
    this.genderRow = genderRow;
    this.activityRow = activityRow;
    this.goalRow = goalRow;
    this.spacer = spacer;
    this.bmiRow = bmiRow;
    this.waistRow = waistRow;
    this.hipRow = hipRow;
    this.neckRow = neckRow;
    this.bmiValue = bmiValue;
    this.weightValue = weightValue;
    this.heightValue = heightValue;
    this.waistValue = waistValue;
    this.chartView = chartView;
  }

  /**
   * The base class gives no default, so each subclass decides how the model is stored and applied
   * to the views.
   */
  public abstract void setViewModel(DravaZoViewModel viewModel);
}
