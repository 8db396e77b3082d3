package com.lorderel.android.syreren.study_theme.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of epoxy_theme_select_header: the list's fixed header, no variables.
 */
public abstract class EpoxyThemeSelectHeaderBinding extends ViewDataBinding {
  protected EpoxyThemeSelectHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
