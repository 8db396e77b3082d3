/*
 * Abstract binding for one weight record row with an icon, a title view and a value view, plus
 * fields for the record, a click listener, enabled and selected flags, a color resource, a hint, a
 * label and a title. It stores only the views itself; a subclass assigns and binds the variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.ZenleNo;
import com.lorderel.android.syreren.ui.main.relief.weight.WeightRecordController;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class WeightRecordBaseBinding extends ViewDataBinding {
  @NonNull
  public final SyrerenIcon icon;


  @NonNull
  public final TextView titleView;


  @NonNull
  public final TextView valueView;


  protected ZenleNo zenleNo;

  protected WeightRecordController.OnClickListener clickListener;

  protected Boolean enabled;

  protected Integer colorRes;


  protected String hint;

  protected String label;

  protected Boolean selected;

  protected String title;

  protected WeightRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SyrerenIcon icon, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.valueView = valueView;
  }
}
