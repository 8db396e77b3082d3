package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the included view_plan_item layout (one plan card).
 */
public abstract class IncludePlanBinding extends ViewDataBinding {
  protected IncludePlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
