/*
 * Abstract data-binding base for a weight detail screen that keeps a ComposeView, an Epoxy
 * recycler view and a toolbar, plus one bindable WeightDetailViewModel. The static bind methods
 * attach to an already-inflated view using the fragment_weight_detail layout id and cast the
 * library's result to this type. Subclasses implement setViewModel, and getViewModel returns the
 * stored field, or null before assignment.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;
import app.di.ResourceIds;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel;

public abstract class WeightDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected WeightDetailViewModel mViewModel;

  protected WeightDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, EpoxyRecyclerView epoxyRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Passes a null component to the two-argument form.
   */
  public static WeightDetailBindingBase bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * A view whose binding is another class makes the cast fail with a ClassCastException.
   */
  public static WeightDetailBindingBase bind(@NonNull View view, @Nullable Object component) {
    return ((WeightDetailBindingBase)ViewDataBinding.bind(component, view, LayoutIds.fragment_weight_detail));
  }

  public abstract void setViewModel(@Nullable WeightDetailViewModel viewModel);

  @Nullable
  public WeightDetailViewModel getViewModel() {
    return mViewModel;
  }
}
