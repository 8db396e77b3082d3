/*
 * Base binding for a search detail checkbox row with a checkbox, a label and a root
 * ConstraintLayout, plus a bindable SearchDetail. Callers obtain it from inflate on
 * ResourceIds.VIEW_MEAL_TIMING, pass data in with setSearchDetail and read it back with
 * getSearchDetail.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;
import com.lorderel.android.syreren.database.entity.SearchDetail;
import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBox;

public abstract class SearchDetailCheckBinding extends ViewDataBinding {
  @NonNull
  public final SearchDetailAppCompatCheckBox checkBox;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected SearchDetail searchDetail;

  protected SearchDetailCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchDetailAppCompatCheckBox checkBox, ConstraintLayout rootLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }

  @NonNull
  public static SearchDetailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument form with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static SearchDetailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Here parent may be null. LayoutInflater then attaches nothing, even when attachToParent is
    // true, and applies no parent layout params. If the layout binds to another class, the cast
    // inside inflateInternal throws ClassCastException.
    return ViewDataBinding.<SearchDetailCheckBinding>inflateInternal(inflater, ResourceIds.VIEW_MEAL_TIMING, parent, attachToParent, component);
  }

  public abstract void setSearchDetail(@Nullable SearchDetail searchDetail);

  @Nullable
  public SearchDetail getSearchDetail() {
    // Returns the value last stored in the field, or null before any assignment.
    return searchDetail;
  }
}
