/*
 * Abstract binding for the timing search filter screen. It holds an apply button, two side
 * ConstraintLayouts, an expandable grid, a title, a close icon, a Group, three texts, a Switch and
 * a footer, each as a final field set once by the constructor. The view model is written by a
 * subclass through setViewModel and read through getViewModel. The bind overloads wrap an already
 * inflated view using the FRAGMENT_SEARCH_FILTER_TIMING layout id.
 */
package app.databinding2;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.search.SearchFilterTimingViewModel;
import com.lorderel.android.util.ui.ExpandableHeightGridView;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class SearchFilterTimingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final ExpandableHeightGridView gridView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SyrerenIcon closeIcon;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, so those
   * views should be shown or hidden through it rather than one by one.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView footerText;

  protected SearchFilterTimingViewModel viewModel;

  protected SearchFilterTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton applyButton, ConstraintLayout leftLayout, ConstraintLayout rightLayout,
      ExpandableHeightGridView gridView, TextView titleText, SyrerenIcon closeIcon, Group group,
      TextView firstText, TextView secondText, TextView thirdText, Switch switch1,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.gridView = gridView;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.group = group;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.switch1 = switch1;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable SearchFilterTimingViewModel viewModel);

  @Nullable
  public SearchFilterTimingViewModel getViewModel() {
    // Returns null until the field is assigned.
    return viewModel;
  }

  @NonNull
  public static SearchFilterTimingBinding bind(@NonNull View view) {
    // the default component is looked up but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static SearchFilterTimingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id comes from app.di.ResourceIds rather than res.LayoutIds; the view must have
    // been inflated from that layout for this cast to hold.
    return (SearchFilterTimingBinding)bind(bindingComponent, view, app.di.ResourceIds.FRAGMENT_SEARCH_FILTER_TIMING);
  }
}
