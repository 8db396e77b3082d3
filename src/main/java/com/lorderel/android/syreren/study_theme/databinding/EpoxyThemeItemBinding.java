/*
 * Data binding base for one selectable item row. It holds the title TextView and three bound
 * variables: the text, the item's id and the SelectThemeViewModel. Their setters are left abstract
 * for a concrete binding.
 */
package com.lorderel.android.syreren.study_theme.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.study_theme.select_theme.SelectThemeViewModel;

/**
 * Binding of epoxy_theme_item: one concern of a group; a tap picks it through the view model.
 */
public abstract class EpoxyThemeItemBinding extends ViewDataBinding {
  public final TextView title;

  protected String mTitle;

  protected Integer mItemId;

  protected SelectThemeViewModel mViewModel;

  protected EpoxyThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setItemId(@Nullable Integer itemId);

  public abstract void setViewModel(@Nullable SelectThemeViewModel viewModel);
}
