/*
 * Entry points for binding the dietary-concerns question dialog layout. Each static inflate or
 * bind call forwards this layout's id and a component to ViewDataBinding, which returns the
 * concrete binding registered for that layout. The forms without a component use DataBindingUtil's
 * default one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.R;

/**
 * Base binding for layout/dialog_multiple_dietary_concerns_question, which has no variables and no views bound by id.
 */
public abstract class IconTextBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * IconTextConstraintBinding passes 0.
   */
  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconTextBinding>inflateInternal(inflater, R.layout.dialog_multiple_dietary_concerns_question, root, attachToRoot, component);
  }

  public static IconTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning an IconTextBinding subclass for this layout id.
    return (IconTextBinding)bind(component, view, R.layout.dialog_multiple_dietary_concerns_question);
  }
}
