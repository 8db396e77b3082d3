/*
 * Abstract holder for a layout with one TextView, exposing a nullable text string and two nullable
 * Integer values as protected variables for a subclass to store and bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CountTextBinding extends ViewDataBinding {
  @NonNull public final TextView textView;

  @Nullable protected String text;
  @Nullable protected Integer leftValue;
  @Nullable protected Integer rightValue;

  protected CountTextBinding(Object bindingComponent, View root, int localFieldCount,
      TextView textView) {
    super(bindingComponent, root, localFieldCount);

    this.textView = textView;
  }
}
