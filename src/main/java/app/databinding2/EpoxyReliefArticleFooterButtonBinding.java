/*
 * Exposes one footer button as a typed field and keeps a bindable click listener. There is no
 * setter or getter, so only subclasses or code in this package can assign the listener.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyReliefArticleFooterButtonBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton button;

  @Bindable
  protected View.OnClickListener clickListener;

  protected EpoxyReliefArticleFooterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

}
