/*
 * Abstract data-binding base for the blood pressure layout that exposes no views, only a chart
 * listener and a detail view model, which concrete subclasses store and bind through the two
 * abstract setters. The static inflate methods build the layout from
 * ResourceIds.bloodPressureLayout and cast the framework's result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.graph_blood_pressure.BloodPressureView;
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel;

import app.di.ResourceIds;

public abstract class BloodPressureBaseBinding extends ViewDataBinding {



  /**
   * Held for subclasses and null by default; the setter accepts null as well.
   */
  protected BloodPressureView.BloodPressureChartListener chartListener;

  protected BloodPressureDetailViewModel viewModel;

  protected BloodPressureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
       ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChartListener(@Nullable BloodPressureView.BloodPressureChartListener chartListener);

  public abstract void setViewModel(@Nullable BloodPressureDetailViewModel viewModel);

  @NonNull
  public static BloodPressureBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static BloodPressureBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast assumes the layout resolves to a subclass of this type; any other binding class
    // would throw ClassCastException.
    return (BloodPressureBaseBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.bloodPressureLayout, parent, attachToParent,
        bindingComponent);
  }

}
