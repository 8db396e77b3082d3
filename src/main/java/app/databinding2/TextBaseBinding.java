package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One text view plus a text variable, which EpoxyRecordListMonthHeaderBindingImpl writes and binds.
 */
public abstract class TextBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;


  protected String text;

  protected TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
