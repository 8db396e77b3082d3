/*
 * Data binding base for a group-title row. It holds the title TextView from the inflated layout
 * and an mTitle field, and leaves setTitle abstract for a concrete binding to implement.
 */
package com.lorderel.android.syreren.study_theme.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of epoxy_theme_group_title: one concern group's title.
 */
public abstract class EpoxyThemeGroupTitleBinding extends ViewDataBinding {
  public final TextView title;

  protected String mTitle;

  protected EpoxyThemeGroupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);
}
