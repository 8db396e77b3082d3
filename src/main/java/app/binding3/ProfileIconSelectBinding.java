/*
 * Abstract data binding for an icon-selection view, holding the selectable icon state and click
 * listener for subclasses; its constructor only forwards to ViewDataBinding.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectController;

public abstract class ProfileIconSelectBinding extends ViewDataBinding {
  protected ProfileIconSelectController.SelectableIcon mIconState;

  protected View.OnClickListener mClickListener;

  protected ProfileIconSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
