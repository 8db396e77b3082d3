/*
 * Holds a divider view and label and value text views for a simple row, plus a Boolean flag and a
 * String title left to subclasses; the constructor stores the views as given.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {

  public final View divider;

  public final TextView labelText;

  public final TextView valueText;

  /**
   * Boxed, so it can hold null as well as true or false.
   */
  protected Boolean flag;

  protected String title;

  protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
