/*
 * Base binding for a category cell with an icon image and a title text, both fixed at
 * construction. It also holds a bindable KonafuuniCategory, a selected flag and a click listener.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KonafuuniCategory;

public abstract class KonafuuniCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Boxed Boolean, so before assignment it is null rather than true or false.
   */
  @Bindable
  protected Boolean selected;

  @Bindable
  protected KonafuuniCategory category;

  @Bindable
  protected View.OnClickListener clickListener;

  protected KonafuuniCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
