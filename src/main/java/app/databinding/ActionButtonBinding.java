/*
 * Base binding for a layout built around one AppCompatButton, keeping the button reference fixed
 * and the label and subtitle strings that the getters read back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

  public final AppCompatButton button;
  protected String subtitle;
  protected String label;

  protected ActionButtonBinding(final Object _bindingComponent,
      final View _root,
      final int _localFieldCount, final AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  /**
   * Implementations store into the protected field that the matching getter returns.
   */
  public abstract void setSubtitle(@Nullable final String subtitle);
  public abstract void setLabel(@Nullable final String label);

}
