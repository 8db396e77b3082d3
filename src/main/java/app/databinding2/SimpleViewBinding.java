/*
 * Base binding holding one divider View and a bindable label string; the label is only kept in a
 * protected field, and nothing here puts it into a view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @Bindable
  protected String label;

  protected SimpleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
  }
}
