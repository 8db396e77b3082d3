/*
 * Declares the view handles and two bindable variables, a drawable and a
 * MembershipRemindViewModel, for a screen with two images, a title, a message and four buttons. A
 * concrete subclass passes the views to the constructor and implements both setters, and the
 * getters only return the protected fields those setters fill.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.billing.ui.remind.MembershipRemindViewModel;

public abstract class MembershipRemindBinding extends ViewDataBinding {

  public final Button dismissButton;

  public final Button laterButton;

  public final Button ctaButton;

  public final Button photoButton;

  public final ImageView imageView;

  public final TextView messageView;

  public final TextView titleView;

  protected Drawable drawable;

  protected MembershipRemindViewModel viewModel;

  /**
   * Parameters are matched by position and several share a type, so a caller that swaps two
   * Buttons or the two TextViews still compiles but stores the wrong view in the field.
   */
  protected MembershipRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, TextView messageView, Button laterButton,
      Button dismissButton, Button ctaButton, Button photoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.laterButton = laterButton;
    this.dismissButton = dismissButton;
    this.ctaButton = ctaButton;
    this.photoButton = photoButton;
  }

  public abstract void setDrawable(Drawable drawable);

  public abstract void setViewModel(MembershipRemindViewModel viewModel);

  public Drawable getDrawable() {
    return drawable;
  }

  public MembershipRemindViewModel getViewModel() {
    return viewModel;
  }
}
