/*
 * Abstract binding base for the membership-offer dialog layout, exposing eight views, a drawable
 * and a view model for a subclass to bind. The inflate overloads give the layout id to
 * ViewDataBinding.inflateInternal. The three-argument form forwards a null component to the
 * four-argument one.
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

import com.lorderel.android.syreren.billing.ui.trial.FreeTrialOfferMembershipViewModel;

public abstract class FreeTrialOfferMembershipBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final TextView badgeText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ImageView photoImage;

  public final Button secondaryButton;

  public final TextView bodyText;

  public final TextView footerText;

  /**
   * This is protected so that a subclass can read it while binding; this class only holds it.
   */
  protected Drawable backgroundDrawable;

  protected FreeTrialOfferMembershipViewModel viewModel;

  protected FreeTrialOfferMembershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, TextView badgeText, TextView subtitleText,
      TextView titleText, ImageView photoImage, Button secondaryButton, TextView bodyText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.badgeText = badgeText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.photoImage = photoImage;
    this.secondaryButton = secondaryButton;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  /**
   * This is abstract so that callers holding the base type can set a model without naming the
   * concrete class.
   */
  public abstract void setViewModel(@Nullable FreeTrialOfferMembershipViewModel viewModel);

  @NonNull
  public static FreeTrialOfferMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but the layout is inflated without a component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FreeTrialOfferMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The cast to this type is inferred
    // from the declared return type.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutDialogFreeTrialOfferMembership, root, attachToRoot, component);
  }
}
