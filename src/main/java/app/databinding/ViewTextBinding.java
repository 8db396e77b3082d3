/*
 * Abstract binding exposing one TextView, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTextBinding extends ViewDataBinding {
  public final TextView labelText;

  protected ViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
