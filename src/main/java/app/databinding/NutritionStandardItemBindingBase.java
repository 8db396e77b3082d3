/*
 * Holds the row's icon, container and three text views, fixed at construction, plus the four
 * variables that the concrete binding's setters write and its executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.NutritionStandard;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NutritionStandardItemBindingBase extends ViewDataBinding {

  public final CircleImageView icon;
  public final ConstraintLayout container;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  /**
   * The booleans default to false and standard to null until their setters run. That gives small
   * margins, the default tint and empty texts.
   */
  protected boolean highlighted;
  protected boolean firstItem;
  protected NutritionStandard standard;
  protected boolean lastItem;

  protected NutritionStandardItemBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CircleImageView icon,
      final ConstraintLayout _container, final TextView titleText, final TextView subtitleText,
      final TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = _container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
