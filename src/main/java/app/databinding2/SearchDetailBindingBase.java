/*
 * Abstract data-binding base for a search-detail list item with a custom check box, two
 * SyrerenIcon views, a label and a clickable ConstraintLayout. It declares six bindable inputs but
 * exposes only four of them through abstract setters and concrete getters; the checked-change
 * listener and the icon click listener have no accessors here. Instances come from inflate, which
 * uses the layout identified by ResourceIds.VIEW_COOKING_METHODS_ITEM.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;

import com.lorderel.android.syreren.database.entity.SearchDetail;
import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBox;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class SearchDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final SearchDetailAppCompatCheckBox checkBox;

  @NonNull
  public final SyrerenIcon adIcon;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final ConstraintLayout clickTarget;

  @NonNull
  public final SyrerenIcon adTrailingIcon;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mCheckedListener;

  @Bindable
  protected View.OnClickListener mIconClickListener;

  @Bindable
  protected SearchDetail mSearchDetail;

  @Bindable
  protected String mText;

  @Bindable
  protected Boolean mValue;

  @Bindable
  protected View.OnClickListener mViewClickListener;

  protected SearchDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SearchDetailAppCompatCheckBox checkBox, SyrerenIcon adIcon, TextView adLabel,
      ConstraintLayout clickTarget, SyrerenIcon adTrailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.adIcon = adIcon;
    this.adLabel = adLabel;
    this.clickTarget = clickTarget;
    this.adTrailingIcon = adTrailingIcon;
  }

  @NonNull
  public static SearchDetailBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument form.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SearchDetailBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent for inflation and is attached to only when attachToRoot is true. The cast
    // fails with a ClassCastException if the inflated layout's binding is another class.
    return (SearchDetailBindingBase) ViewDataBinding.inflateInternal(inflater, ResourceIds.VIEW_COOKING_METHODS_ITEM, root, attachToRoot, component);
  }

  public abstract void setSearchDetail(@Nullable SearchDetail searchDetail);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public SearchDetail getSearchDetail() {
    return mSearchDetail;
  }

  /**
   * Reads mViewClickListener; no getter here returns mIconClickListener.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mViewClickListener;
  }

  /**
   * Returns the Boolean object itself, so callers must handle null before unboxing.
   */
  @Nullable
  public Boolean isChecked() {
    return mValue;
  }

  /**
   * getLabel reads mText, and like the other three getters it returns null until that field is
   * assigned.
   */
  @Nullable
  public String getLabel() {
    return mText;
  }
}
