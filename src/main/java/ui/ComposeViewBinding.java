/*
 * Abstract data binding base that takes one ComposeView in its constructor and keeps it as a final
 * public field for subclasses and callers.
 */
package ui;

import android.view.View;

public abstract class ComposeViewBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.compose.ui.platform.ComposeView composeView;

  protected ComposeViewBinding(Object bindingComponent, View root,
      int localFieldCount, androidx.compose.ui.platform.ComposeView composeView) {
    super(bindingComponent, root, localFieldCount);
    this.composeView = composeView;
  }
}
