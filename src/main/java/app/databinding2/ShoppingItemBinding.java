package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.ShoppingItemGroups;

/**
 * Row binding with a checkbox, a name and a row layout. mItem and mClickHandler are held for
 * subclasses, and no setters are declared here.
 */
public abstract class ShoppingItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout rowLayout;

  protected ShoppingItemGroups mItem;

  protected View.OnClickListener mClickHandler;

  protected ShoppingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView nameText, LinearLayout rowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.rowLayout = rowLayout;
  }
}
