/*
 * Gives callers typed entry points for the weight view layout. inflate builds an instance from
 * ResourceIds.weightViewLayout, setViewModel hands over the model, and getViewModel reads back the
 * stored field.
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

import app.di.ResourceIds;
import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel;
import com.lorderel.android.syreren.weight.WeightView;

/**
 * Base wrapping a single WeightView, driven by WeightDetailViewModel, the same model type that
 * EpoxyReliefWeightAverageBinding binds.
 */
public abstract class WeightViewBinding extends ViewDataBinding {
  @NonNull
  public final WeightView weightView;

  @Bindable
  protected WeightDetailViewModel viewModel;

  protected WeightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeightView weightView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The reference is final and never changes after construction.
    this.weightView = weightView;
  }

  @NonNull
  public static WeightViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static WeightViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The typed cast inside inflateInternal requires weightViewLayout to bind to this class, or
    // ClassCastException follows; with attachToParent true the new root also joins parent.
    return ViewDataBinding.<WeightViewBinding>inflateInternal(inflater, ResourceIds.weightViewLayout, parent, attachToParent, component);
  }

  public abstract void setViewModel(@Nullable WeightDetailViewModel viewModel);

  @Nullable
  public WeightDetailViewModel getViewModel() {
    // Null until a model is assigned to the field.
    return viewModel;
  }
}
