/*
 * Declares the view handles and data slot for a circle graph layout: a graph view, three text
 * views, a root constraint layout and a divider view. It also holds the NutritionGraphData that a
 * subclass pushes into those views when it rebinds.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.menu2.NutritionGraphData;

import com.lorderel.android.syreren.new_menu.view.CircleGraphView;

public abstract class CircleGraphBinding extends ViewDataBinding {
  public final CircleGraphView circleGraph;

  public final TextView titleText;

  public final TextView valueText;

  public final ConstraintLayout rootLayout;

  public final TextView labelText;

  public final View divider;

  protected NutritionGraphData graphData;

  /**
   * Stores each view handle that the subclass passes in, after the base class has recorded the
   * root view and the local field count.
   */
  protected CircleGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleGraphView circleGraph, TextView titleText, TextView valueText,
      ConstraintLayout rootLayout, TextView labelText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleGraph = circleGraph;
    this.titleText = titleText;
    this.valueText = valueText;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.divider = divider;
  }

  public abstract void setGraphData(NutritionGraphData graphData);
}
