/*
 * Base binding for a weight average card. It holds six views taken at construction, plus a
 * WeightDetailViewModel and a click listener, both bindable and kept in protected fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class EpoxyReliefWeightAverageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout weightFrame;

  @NonNull
  public final SyrerenIcon weightIcon;

  @NonNull
  public final ConstraintLayout weightLayout;

  @NonNull
  public final TextView weightTitleText;

  @NonNull
  public final TextView weightUnitText;

  @NonNull
  public final TextView weightValueText;

  /**
   * Starts null because nothing in this class assigns it.
   */
  @Bindable
  protected WeightDetailViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The order is layout, title, value, unit, icon, frame. The three TextViews are adjacent, so
   * swapping the value and unit arguments would still compile and show the number in the unit
   * view.
   */
  protected EpoxyReliefWeightAverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout weightLayout, TextView weightTitleText, TextView weightValueText,
      TextView weightUnitText, SyrerenIcon weightIcon, FrameLayout weightFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weightLayout = weightLayout;
    this.weightTitleText = weightTitleText;
    this.weightValueText = weightValueText;
    this.weightUnitText = weightUnitText;
    this.weightIcon = weightIcon;
    this.weightFrame = weightFrame;
  }
}
