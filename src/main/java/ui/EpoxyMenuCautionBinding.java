package ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout epoxy_menu_caution (the closing caution row, MenuCautionBindingModel); it has no variables.
 */
public abstract class EpoxyMenuCautionBinding extends ViewDataBinding {

  protected EpoxyMenuCautionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
