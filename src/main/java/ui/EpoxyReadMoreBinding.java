/*
 * Declares the read-more row binding, whose one variable, a click listener, is held in mOnClick
 * and written by the implementing class's setOnClick.
 */
package ui;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout epoxy_read_more (the "read more" row, ReadMoreBindingModel).
 */
public abstract class EpoxyReadMoreBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener mOnClick;

  protected EpoxyReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClick(View.OnClickListener onClick);
}
