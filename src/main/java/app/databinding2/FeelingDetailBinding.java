/*
 * Abstract binding for the feeling detail layout. It holds the view model, with a getter and an
 * abstract setter. Both inflate overloads end in inflateInternal with the feelingDetailLayout id,
 * which inflates the layout, optionally attaches it to the parent, and returns its binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel;

public abstract class FeelingDetailBinding extends ViewDataBinding {
  protected FeelingDetailViewModel mViewModel;

  protected FeelingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FeelingDetailViewModel viewModel);

  @Nullable
  public FeelingDetailViewModel getViewModel() {
    // Returns null until the field is assigned.
    return mViewModel;
  }

  @NonNull
  public static FeelingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FeelingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Under LayoutInflater's rules, attachToRoot needs a non-null root; the cast assumes the
    // library's binding for this layout id is this class.
    return (FeelingDetailBinding)ViewDataBinding.inflateInternal(inflater, res.LayoutIds.feelingDetailLayout, root, attachToRoot, bindingComponent);
  }
}
