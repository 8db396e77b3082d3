/*
 * Abstract binding with no view fields, only a nullable title string left for subclasses to store
 * and bind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  @Nullable protected String title;

  protected TitleBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);

  }
}
