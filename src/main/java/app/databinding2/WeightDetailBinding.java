/*
 * Abstract binding for the layout at ResourceIds.weightDetail, holding one WeightView and a
 * nullable WeightDetailViewModel variable. setViewModel is left to the subclass, which writes the
 * protected field that getViewModel returns. inflate builds the binding from the layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;
import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel;
import com.lorderel.android.syreren.weight.WeightView;

public abstract class WeightDetailBinding extends ViewDataBinding {
  @NonNull public final WeightView weightView;

  public abstract void setViewModel(@Nullable WeightDetailViewModel viewModel);

  @Nullable
  public WeightDetailViewModel getViewModel() {
    // Returns the field as stored, which is null until something assigns it.
    return viewModel;
  }

  @Nullable protected WeightDetailViewModel viewModel;

  protected WeightDetailBinding(Object bindingComponent, View root, int localFieldCount,
      WeightView weightView) {
    super(bindingComponent, root, localFieldCount);

    this.weightView = weightView;
  }

  @NonNull
  public static WeightDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WeightDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout's binding is a different class.
    return (WeightDetailBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.weightDetail,
        root, attachToRoot, component);
  }
}
