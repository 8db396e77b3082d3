/*
 * Abstract base for the binding of the feeling-detail layout. It holds a FeelingDetailViewModel
 * that subclasses assign through the abstract setViewModel and that getViewModel returns. The
 * inflate overloads inflate ResourceIds.feelingDetailLayout through
 * ViewDataBinding.inflateInternal, and the shorter overload passes a null component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;

import com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel;

public abstract class ViewFeelingMonthBinding extends ViewDataBinding {
  
  /**
   * Starts null, and getViewModel returns it unchanged.
   */
  protected FeelingDetailViewModel viewModel;
  
  protected ViewFeelingMonthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  @NonNull
  public static ViewFeelingMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is discarded; the next line passes null.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewFeelingMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast needs the inflated layout's binding class to extend this type; if it does not, a
    // ClassCastException is thrown.
    return (ViewFeelingMonthBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.feelingDetailLayout, root, attachToRoot, component);
  }
  
  public abstract void setViewModel(FeelingDetailViewModel viewModel);

  @Nullable
  public FeelingDetailViewModel getViewModel() {
    return viewModel;
  }
}
