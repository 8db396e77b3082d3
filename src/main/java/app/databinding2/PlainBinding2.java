package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with no referenced views and no bindable variables.
 */
public abstract class PlainBinding2 extends ViewDataBinding {
  protected PlainBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
