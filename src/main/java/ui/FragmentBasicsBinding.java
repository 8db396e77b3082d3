/*
 * Exposes the recycler view of the cooking basics fragment layout and a CookingBasicsViewModel
 * variable. The static bind methods turn an already inflated view into this binding by looking it
 * up with the layout id and casting the result.
 */
package ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorderel.android.syreren.home.new_home.basics.CookingBasicsViewModel;

import app.binding5.LayoutIds;

/**
 * Views of fragment_home_cooking_basics that callers use directly.
 */
public abstract class FragmentBasicsBinding extends ViewDataBinding {

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @Bindable
  protected CookingBasicsViewModel mViewModel;

  protected FragmentBasicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Public and final, so callers reach the list directly without looking it up by id.
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CookingBasicsViewModel viewModel);

  @Nullable
  public CookingBasicsViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentBasicsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBasicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a FragmentBasicsBinding.
    return (FragmentBasicsBinding)bind(component, view, LayoutIds.fragment_home_cooking_basics);
  }
}
