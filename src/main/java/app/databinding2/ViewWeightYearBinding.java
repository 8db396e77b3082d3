/*
 * Abstract base binding for the weight detail layout. It exposes the WeightView and keeps a
 * bindable WeightDetailViewModel, which a subclass stores through setViewModel. Both inflate
 * overloads end in ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel;
import com.lorderel.android.syreren.weight.WeightView;

public abstract class ViewWeightYearBinding extends ViewDataBinding {

  @NonNull
  public final WeightView weightView;

  /**
   * getViewModel returns this field as it stands, which is null before any value is stored.
   */
  @Bindable
  protected WeightDetailViewModel viewModel;

  protected ViewWeightYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeightView weightView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.weightView = weightView;
  }

  public abstract void setViewModel(WeightDetailViewModel viewModel);

  @Nullable
  public WeightDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewWeightYearBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewWeightYearBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates LayoutIds.weight_detail; the type argument assumes that layout is bound to this class.
    return ViewDataBinding.<ViewWeightYearBinding>inflateInternal(inflater, LayoutIds.weight_detail, root, attachToRoot, component);
  }
}
