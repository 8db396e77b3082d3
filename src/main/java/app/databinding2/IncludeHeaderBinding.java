package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the included include_membership_benefit layout (the plan screen's header).
 */
public abstract class IncludeHeaderBinding extends ViewDataBinding {
  protected IncludeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
