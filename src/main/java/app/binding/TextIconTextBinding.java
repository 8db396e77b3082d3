/*
 * Entry points for binding the dietary-concerns description dialog layout. The static inflate and
 * bind methods pass this layout's id and a binding component to ViewDataBinding, which hands back
 * the concrete binding mapped to that layout. Calls without a component fall back to
 * DataBindingUtil's default component.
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
 * Base binding for layout/dialog_multiple_dietary_concerns_description, which has no variables and no views bound by id.
 */
public abstract class TextIconTextBinding extends ViewDataBinding {

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * TextIconTextConstraintBinding passes 0.
   */
  protected TextIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TextIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextIconTextBinding>inflateInternal(inflater, R.layout.dialog_multiple_dietary_concerns_description, root, attachToRoot, component);
  }

  public static TextIconTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextIconTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns a TextIconTextBinding subclass for this layout id.
    return (TextIconTextBinding)bind(component, view, R.layout.dialog_multiple_dietary_concerns_description);
  }
}
