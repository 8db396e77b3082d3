/*
 * Base for a binding that carries one nullable string in mText, which a subclass stores and writes
 * to its views.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

  @Nullable
  protected String mText;

  protected TextBindingBase(@NonNull final Object bindingComponent, @NonNull final View root,
                            final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
