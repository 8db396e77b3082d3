/*
 * Data binding base for the theme selection screen. It holds the EpoxyRecyclerView and the Toolbar
 * that its constructor receives, plus a single variable, the SelectThemeViewModel. setViewModel is
 * left abstract for a concrete binding. getViewModel returns mViewModel, which stays null until
 * something sets it.
 */
package com.lorderel.android.syreren.study_theme.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorderel.android.syreren.study_theme.select_theme.SelectThemeViewModel;

/**
 * Binding of fragment_select_theme: the toolbar and the list of concern groups.
 */
public abstract class FragmentSelectThemeBinding extends ViewDataBinding {
  /**
   * Final view reference, fixed when the binding is constructed.
   */
  public final EpoxyRecyclerView recyclerView;

  public final Toolbar toolbar;

  protected SelectThemeViewModel mViewModel;

  protected FragmentSelectThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SelectThemeViewModel viewModel);

  @Nullable
  public SelectThemeViewModel getViewModel() {
    return mViewModel;
  }
}
