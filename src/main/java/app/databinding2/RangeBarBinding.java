/*
 * Abstract binding that exposes a single SearchDetailRangeBar as a final field;
 * RangeBarBindingImpl takes the bar from the inflated tree and passes it to this constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailRangeBar;

public abstract class RangeBarBinding extends ViewDataBinding {
  @NonNull
  public final SearchDetailRangeBar rangeBar;

  protected RangeBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchDetailRangeBar rangeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeBar = rangeBar;
  }
}
