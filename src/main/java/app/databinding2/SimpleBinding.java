/*
 * Abstract base that passes the component, root and local field count to ViewDataBinding and adds
 * no views or variables of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
  
  protected SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
