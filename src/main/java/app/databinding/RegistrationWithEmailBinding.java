/*
 * Abstract binding base for an email registration layout. It keeps final references to the
 * layout's views, including a plain Toolbar and a TextInputLayout around the email field, and to
 * the bound view model. A concrete subclass passes in the mapped views and implements setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorderel.android.syreren.registration.pre.RegistrationWithEmailViewModel;

public abstract class RegistrationWithEmailBinding extends ViewDataBinding {
  /**
   * Stays null until setModel is called on the concrete binding; getModel returns it unchanged.
   */
  protected RegistrationWithEmailViewModel model;

  public final View topView;

  public final TextView titleText;

  public final EditText emailEdit;

  public final NestedScrollView scrollView;

  public final View bottomView;

  public final TextView messageText;

  public final TextInputLayout emailLayout;

  public final ProgressBar progressBar;

  public final LinearLayout buttonsLayout;

  public final AppCompatButton nextButton;

  public final TextView footerText;

  public final TextView helpText;

  public final Toolbar toolbar;

  protected RegistrationWithEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topView, TextView titleText, EditText emailEdit,
      NestedScrollView scrollView, View bottomView, TextView messageText,
      TextInputLayout emailLayout, ProgressBar progressBar, LinearLayout buttonsLayout,
      AppCompatButton nextButton, TextView footerText, TextView helpText, Toolbar toolbar) {
    // The local field count tells the base how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.titleText = titleText;
    this.emailEdit = emailEdit;
    this.scrollView = scrollView;
    this.bottomView = bottomView;
    this.messageText = messageText;
    this.emailLayout = emailLayout;
    this.progressBar = progressBar;
    this.buttonsLayout = buttonsLayout;
    this.nextButton = nextButton;
    this.footerText = footerText;
    this.helpText = helpText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the concrete binding decides how a new model is marked and rebound.
   */
  public abstract void setModel(RegistrationWithEmailViewModel model);

  public RegistrationWithEmailViewModel getModel() {
    return model;
  }
}
