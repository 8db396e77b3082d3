/*
 * Holds the views of a two-button order layout and the current Order, and provides static inflate
 * factories. Both overloads reach inflateInternal with the order_buttons layout id; the shorter
 * one passes a null component. getOrder returns the stored field, and setOrder is left to
 * subclasses.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.enums.Order;

import res.LayoutIds;

public abstract class AbstractOrderBinding extends ViewDataBinding {

  public final LinearLayout layout1;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  protected Order mOrder;

  protected AbstractOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layout1, AppCompatButton firstButton, AppCompatButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public static AbstractOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // result unused; null is passed as the component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static AbstractOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the binding created for LayoutIds.order_buttons is a subclass of this
    // type; otherwise it throws ClassCastException.
    return (AbstractOrderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.order_buttons, root, attachToRoot, component);
  }

  /**
   * Returns null until mOrder has been assigned.
   */
  public Order getOrder() {
    return mOrder;
  }

  public abstract void setOrder(Order order);
}
