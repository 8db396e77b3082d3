/*
 * Abstract view holder for a layout with one TextView, plus a nullable text string and a nullable
 * click listener. A concrete subclass such as ClickableTextBindingImpl stores both values and
 * applies them.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
  @NonNull public final TextView textView;

  @Nullable protected String text;
  @Nullable protected View.OnClickListener clickListener;

  protected ClickableTextBinding(Object bindingComponent, View root, int localFieldCount,
      TextView textView) {
    super(bindingComponent, root, localFieldCount);

    this.textView = textView;
  }
}
