/*
 * Abstract binding for the blood pressure records list screen. It exposes the RecyclerView and the
 * Toolbar as final fields and keeps the view model for a subclass setter. Its static bind helpers
 * wrap a view that is already inflated and pass the bloodPressureRecordsListLayout id to
 * ViewDataBinding's bind, so the view must come from that layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.android.syreren.ui.main.relief.bloodpressure.list.BloodPressureRecordsListViewModel;

public abstract class BloodPressureRecordsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected BloodPressureRecordsListViewModel viewModel;

  protected BloodPressureRecordsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BloodPressureRecordsListViewModel viewModel);

  @NonNull
  public static BloodPressureRecordsListBinding bind(@NonNull View view) {
    // the default component is looked up but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static BloodPressureRecordsListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id chooses which binding class the library builds for the view; the cast assumes
    // it is this one.
    return (BloodPressureRecordsListBinding)bind(bindingComponent, view, res.LayoutIds.bloodPressureRecordsListLayout);
  }
}
