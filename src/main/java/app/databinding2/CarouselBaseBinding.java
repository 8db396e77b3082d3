/*
 * Abstract binding for a carousel layout with a pager, a circle indicator, a skip label and a
 * button, plus a page-data LiveData slot. Subclasses implement setPageData, and getPageData simply
 * returns the protected pages field. The static bind attaches an existing view tree of
 * ResourceIds.carouselLayout to a binding instead of inflating a new one.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import app.di.ResourceIds;

public abstract class CarouselBaseBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final TextView skip;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Raw MutableLiveData with no element type, so code reading pages gets no compile-time check of
   * its contents.
   */
  protected androidx.lifecycle.MutableLiveData pages;

  protected CarouselBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, CircleIndicator3 indicator, TextView skip, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.indicator = indicator;
    this.skip = skip;
    this.pager = pager;
  }

  public abstract void setPageData(@Nullable androidx.lifecycle.MutableLiveData pageData);

  @Nullable
  public androidx.lifecycle.MutableLiveData getPageData() {
    return pages;
  }

  @NonNull
  public static CarouselBaseBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bindInternal(view, null);
  }

  @NonNull
  public static CarouselBaseBinding bindInternal(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must be the root of the carousel layout so that the returned binding can
    // be cast to this type.
    return (CarouselBaseBinding)
            ViewDataBinding.bind(bindingComponent, view, ResourceIds.carouselLayout);
  }
}
