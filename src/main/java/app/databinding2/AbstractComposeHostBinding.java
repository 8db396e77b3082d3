/*
 * Holds the ComposeView of a layout that hosts Compose content: the subclass constructor passes
 * the view up, and it is kept as a final public field next to the ViewDataBinding state.
 */
package app.databinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractComposeHostBinding extends ViewDataBinding {

  public final ComposeView composeView;

  protected AbstractComposeHostBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

}
