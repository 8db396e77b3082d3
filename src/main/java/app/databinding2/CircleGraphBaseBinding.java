/*
 * Abstract binding for one circle graph cell: a graph view with value, unit and label text, a
 * divider and a guideline inside a constraint root, plus a NutritionGraphData item slot for
 * subclasses. The constructor only stores the views passed in, and its parameter order differs
 * from the field order, so callers must pass the views by position as declared there.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.new_menu.view.CircleGraphView;

import app.menu2.NutritionGraphData;

public abstract class CircleGraphBaseBinding extends ViewDataBinding {
  @NonNull
  public final View divider;


  @NonNull
  public final CircleGraphView graphView;



  @NonNull
  public final TextView labelView;


  @NonNull
  public final TextView unitView;

  @NonNull
  public final ConstraintLayout rootLayout;


  protected NutritionGraphData itemModel;

  @NonNull
  public final Guideline guideline;



  @NonNull
  public final TextView valueView;

  protected CircleGraphBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleGraphView graphView, Guideline guideline, TextView valueView, TextView unitView,
      ConstraintLayout rootLayout, TextView labelView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphView = graphView;
    this.guideline = guideline;
    this.valueView = valueView;
    this.unitView = unitView;
    this.rootLayout = rootLayout;
    this.labelView = labelView;
    this.divider = divider;
  }
}
