/*
 * Abstract binding base for the campaign-ending dialog layout, holding its seven views, a drawable
 * and a view model for FreeTrialEndCampaignSoonBindingImpl to bind. Callers get an instance
 * through the inflate overloads, which hand the layout id to ViewDataBinding.inflateInternal. The
 * three-argument form forwards to the four-argument one with a null component.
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

import com.lorderel.android.syreren.billing.ui.trial.FreeTrialEndCampaignSoonViewModel;

public abstract class FreeTrialEndCampaignSoonBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final TextView badgeText;

  public final TextView subtitleText;

  public final ImageView photoImage;

  public final Button secondaryButton;

  public final TextView titleText;

  public final TextView bodyText;

  protected Drawable backgroundDrawable;

  /**
   * The subclass reads this during executeBindings. Null is allowed: every bound text then becomes
   * null and the visibility becomes 0.
   */
  protected FreeTrialEndCampaignSoonViewModel viewModel;

  protected FreeTrialEndCampaignSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, TextView badgeText, TextView subtitleText, ImageView photoImage,
      Button secondaryButton, TextView titleText, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.badgeText = badgeText;
    this.subtitleText = subtitleText;
    this.photoImage = photoImage;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  /**
   * This is abstract so that callers holding the base type can bind a model without naming the
   * concrete class.
   */
  public abstract void setViewModel(@Nullable FreeTrialEndCampaignSoonViewModel viewModel);

  @NonNull
  public static FreeTrialEndCampaignSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but the layout is inflated without a component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FreeTrialEndCampaignSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The return type is inferred from
    // this method's declared result.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutDialogFreeTrialCampaignEndSoon, root, attachToRoot, component);
  }
}
