/*
 * Abstract binding that holds one TextView taken from its constructor and declares no variables,
 * leaving all binding logic to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  @NonNull public final TextView textView;

  protected SingleTextBinding(Object bindingComponent, View root, int localFieldCount,
      TextView textView) {
    super(bindingComponent, root, localFieldCount);

    this.textView = textView;
  }
}
