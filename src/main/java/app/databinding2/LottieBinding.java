/*
 * Abstract binding for a layout with a Lottie animation view, a text view and two
 * ConstraintLayouts, each a final field assigned once in the constructor. It holds no variables
 * and has no setters, so callers reach the views directly through these fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout layout;

  protected LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, ConstraintLayout rootLayout, TextView textView,
      ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.layout = layout;
  }
}
