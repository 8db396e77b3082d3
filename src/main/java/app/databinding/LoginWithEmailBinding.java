/*
 * Declares the view fields and binding variables of an email login layout. Thirteen views are set
 * once in the constructor. Three variables follow: a view model, an android.app.Activity held in
 * mFragment, and a PreRegistrationClickListener. A subclass implements the three setters and
 * stores values in the protected fields; the getters return those fields as they are, null until
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorderel.android.syreren.registration.pre.LoginWithEmailViewModel;
import com.lorderel.android.syreren.registration.pre.PreRegistrationClickListener;

public abstract class LoginWithEmailBinding extends ViewDataBinding {

  @NonNull public final View divider;

  @NonNull public final EditText emailInput;

  @NonNull public final TextView footer;

  @NonNull public final LinearLayout container;

  @NonNull public final TextView hint;

  @NonNull public final View separator;

  @NonNull public final TextView helper;

  @NonNull public final TextInputLayout inputLayout;

  @NonNull public final TextInputEditText passwordInput;

  @NonNull public final ProgressBar progress;

  @NonNull public final AppCompatButton submitButton;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView title;

  /**
   * Views are assigned by parameter, so a subclass must pass them in this parameter order, which
   * differs from the field declaration order.
   */
  protected LoginWithEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView title,
      EditText emailInput, TextInputEditText passwordInput, AppCompatButton submitButton,
      TextView hint, TextView footer, View separator, TextView helper,
      TextInputLayout inputLayout, ProgressBar progress, LinearLayout container,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.title = title;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
    this.hint = hint;
    this.footer = footer;
    this.separator = separator;
    this.helper = helper;
    this.inputLayout = inputLayout;
    this.progress = progress;
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * Storing the value and any rebinding are left to the subclass. getViewModel only returns what
   * it stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginWithEmailViewModel viewModel);

  @Nullable
  public LoginWithEmailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  protected LoginWithEmailViewModel mViewModel;

  public abstract void setFragment(@Nullable android.app.Activity fragment);

  @Nullable
  public android.app.Activity getFragment() {
    return mFragment;
  }

  @Nullable
  protected android.app.Activity mFragment;

  /**
   * Like the other two variables, the listener is returned by its getter only after a subclass has
   * stored it in mListener.
   */
  public abstract void setListener(@Nullable PreRegistrationClickListener listener);

  @Nullable
  public PreRegistrationClickListener getListener() {
    return mListener;
  }

  @Nullable
  protected PreRegistrationClickListener mListener;
}
