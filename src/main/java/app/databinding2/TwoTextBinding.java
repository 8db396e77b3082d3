/*
 * Abstract holder for two TextViews and two nullable strings, firstText and secondText, which a
 * subclass such as TwoTextBindingImpl stores and writes into the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  @NonNull public final TextView firstTextView;
  @NonNull public final TextView secondTextView;

  @Nullable protected String firstText;
  @Nullable protected String secondText;

  /**
   * Both view parameters are TextViews, so swapping the arguments compiles silently.
   */
  protected TwoTextBinding(Object bindingComponent, View root, int localFieldCount,
      TextView firstTextView, TextView secondTextView) {
    super(bindingComponent, root, localFieldCount);

    this.firstTextView = firstTextView;

    this.secondTextView = secondTextView;
  }
}
