/*
 * Holds the one button of a layout and a protected click-listener slot; the subclass constructor
 * supplies the button.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleButtonBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatButton button;

  protected View.OnClickListener mClickListener;

  protected AbstractSingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

}
