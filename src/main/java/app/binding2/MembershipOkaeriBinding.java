/*
 * Declares the view handles and the two bindable variables for a screen with a title, a message
 * and a close button. A concrete subclass supplies the views and implements both setters, and the
 * getters return the protected fields those setters write.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.billing.ui.okaeri.MembershipOkaeriViewModel;

public abstract class MembershipOkaeriBinding extends ViewDataBinding {

  public final Button closeButton;

  public final TextView messageView;

  public final TextView titleView;

  /**
   * Stays null until setDrawable runs, because the base class never assigns it.
   */
  protected Drawable drawable;

  protected MembershipOkaeriViewModel viewModel;

  protected MembershipOkaeriBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView messageView, Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.messageView = messageView;
    this.closeButton = closeButton;
  }

  public abstract void setDrawable(Drawable drawable);

  public abstract void setViewModel(MembershipOkaeriViewModel viewModel);

  public Drawable getDrawable() {
    return drawable;
  }

  public MembershipOkaeriViewModel getViewModel() {
    return viewModel;
  }
}
