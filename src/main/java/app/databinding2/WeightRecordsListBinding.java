/*
 * Exposes a record list and a toolbar as typed fields and holds a bindable
 * WeightRecordsListViewModel that is applied through the abstract setViewModel. bind attaches to
 * an already inflated view whose layout is LayoutIds.weight_records_list. The one-argument form
 * fetches the default component, discards it and calls the other form with a null component.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.android.syreren.ui.main.relief.weight.list.WeightRecordsListViewModel;

import res.LayoutIds;

public abstract class WeightRecordsListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected WeightRecordsListViewModel viewModel;

  protected WeightRecordsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WeightRecordsListViewModel viewModel);

  public static WeightRecordsListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static WeightRecordsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the cast succeeds only for a view built from
    // that layout.
    return (WeightRecordsListBinding) ViewDataBinding.bind(component, view, LayoutIds.weight_records_list);
  }
}
