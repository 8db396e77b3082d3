/*
 * Abstract binding base for the trial-ending dialog layout, holding eight views (including a
 * footer text), a drawable and a view model. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the three-argument one forwards to the four-argument one
 * with a null component. In FreeTrialEndSoonBindingImpl only the view model feeds the views; the
 * drawable is stored but not bound.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import com.lorderel.android.syreren.billing.ui.trial.FreeTrialEndSoonViewModel;

public abstract class FreeTrialEndSoonBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final TextView badgeText;

  public final TextView subtitleText;

  public final ImageView photoImage;

  public final Button secondaryButton;

  public final TextView titleText;

  public final TextView bodyText;

  public final TextView footerText;

  protected Drawable backgroundDrawable;

  /**
   * The subclass reads this during executeBindings. Null is allowed and leaves every bound text
   * null and the visibility at 0.
   */
  protected FreeTrialEndSoonViewModel viewModel;

  protected FreeTrialEndSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, TextView badgeText, TextView subtitleText, ImageView photoImage,
      Button secondaryButton, TextView titleText, TextView bodyText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.badgeText = badgeText;
    this.subtitleText = subtitleText;
    this.photoImage = photoImage;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  /**
   * This is abstract so that callers using the base type can bind a model without naming the
   * concrete class.
   */
  public abstract void setViewModel(@Nullable FreeTrialEndSoonViewModel viewModel);

  @NonNull
  public static FreeTrialEndSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but the layout is inflated without a component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FreeTrialEndSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The return type is inferred from this method's declared result. With attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutDialogFreeTrialEndSoon, root, attachToRoot, component);
  }
}
