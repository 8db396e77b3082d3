/*
 * Holds the main layout's view model slot and provides static factories that inflate it. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with the main layout id. The
 * three-argument form forwards a null component, and setViewModel is left to the subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.MainViewModel;

import res.LayoutIds;

public abstract class AbstractMainBinding extends ViewDataBinding {

  protected MainViewModel viewModel;

  protected AbstractMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AbstractMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // result unused; null is passed as the component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static AbstractMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding created for LayoutIds.main is a subclass of this type;
    // otherwise it throws ClassCastException.
    return (AbstractMainBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.main, root, attachToRoot, component);
  }

  public abstract void setViewModel(MainViewModel viewModel);
}
