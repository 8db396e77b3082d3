/*
 * Abstract binding for a single text view that carries a click handler and a NutritionGraphData
 * item, both left for a subclass to assign and bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.menu2.NutritionGraphData;

public abstract class ClickableTextBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView textView;


  protected View.OnClickListener clickHandler;

  protected NutritionGraphData itemModel;

  protected ClickableTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
