/*
 * Abstract data-binding base for a layout with a single named TextView, adLabel, and no bindable
 * variables; it only stores that view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView adLabel;

  protected SingleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLabel = adLabel;
  }
}
