/*
 * Holds the title view of a single-text row that shows a SearchDetail, plus a protected slot where
 * the detail is kept for subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.database.entity.SearchDetail;

public abstract class AbstractSearchDetailTextBinding extends ViewDataBinding {

  public final TextView titleText;

  protected SearchDetail mDetail;

  protected AbstractSearchDetailTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

}
