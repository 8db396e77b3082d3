/*
 * Abstract data-binding base for a layout with two TextViews, bloodPressure1 and bloodPressure2,
 * and bindable click-listener and NutritionGraphData inputs. The two views share a type, so only
 * the constructor's argument order decides which field gets which view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.menu2.NutritionGraphData;

public abstract class TextPairBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView bloodPressure1;

  @NonNull
  public final TextView bloodPressure2;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected NutritionGraphData mModel;

  protected TextPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bloodPressure1, TextView bloodPressure2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bloodPressure1 = bloodPressure1;
    this.bloodPressure2 = bloodPressure2;
  }
}
