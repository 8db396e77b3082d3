/*
 * Abstract binding for a layout holding one SearchDetailChip. The bound SearchDetail is kept in
 * mItem and written through the abstract setItem. Both static inflate overloads go through
 * inflateInternal with searchDetailChipLayout, and the cast assumes the library builds this
 * binding class for that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.database.entity.SearchDetail;
import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailChip;

public abstract class SearchDetailChipBinding extends ViewDataBinding {
  @NonNull
  public final SearchDetailChip chip;

  /**
   * No getter is declared, so only subclasses read this field.
   */
  protected SearchDetail mItem;

  protected SearchDetailChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchDetailChip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  public abstract void setItem(@Nullable SearchDetail item);

  @NonNull
  public static SearchDetailChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SearchDetailChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SearchDetailChipBinding)ViewDataBinding.inflateInternal(inflater, res.LayoutIds.searchDetailChipLayout, root, attachToRoot, bindingComponent);
  }
}
