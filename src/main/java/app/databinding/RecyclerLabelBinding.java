/*
 * Abstract binding holding a header TextView and a RecyclerView, both fixed by the constructor.
 * The int passed to the base class sets how many observable fields it tracks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLabelBinding extends ViewDataBinding {
  public final TextView headerText;

  public final RecyclerView itemList;

  protected RecyclerLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.itemList = itemList;
  }
}
