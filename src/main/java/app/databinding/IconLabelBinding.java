package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenIcon;

/**
 * Abstract binding for an icon with a title and a subtitle. Its only variable is the click
 * listener held in mClickListener.
 */
public abstract class IconLabelBinding extends ViewDataBinding {

  @NonNull public final SyrerenIcon icon;

  @NonNull public final TextView subtitle;

  @NonNull public final TextView title;

  /**
   * The parameter order is title, subtitle, icon, which is not the field order. A subclass must
   * pass its casts in this order, and because two of them are TextViews, a swap still compiles.
   */
  protected IconLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title,
      TextView subtitle, SyrerenIcon icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
  }

  @Nullable
  protected android.view.View.OnClickListener mClickListener;
}
