/*
 * Base binding for one timing filter item built around a single SearchDetailAppCompatCheckBox. It
 * also holds a bindable SearchDetail and two separate listeners, one for clicks and one for
 * checked-state changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.database.entity.SearchDetail;
import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBox;

public abstract class EpoxySearchFilterTimingItemBinding extends ViewDataBinding {
  @NonNull
  public final SearchDetailAppCompatCheckBox checkBox;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Unlike clickListener, an OnCheckedChangeListener receives the new boolean checked state and
   * not only the tap.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener checkedChangeListener;

  @Bindable
  protected SearchDetail searchDetail;

  protected EpoxySearchFilterTimingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchDetailAppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}
