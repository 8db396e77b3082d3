/*
 * Declares an abstract binding for a login menu screen. It holds public final references to the
 * toolbar, app bar, text views, dividers and a set of login buttons, plus a protected view model
 * slot. A subclass's constructor hands each view to the constructor here, which passes the binding
 * component, root and observed-field count to ViewDataBinding and then stores each reference once.
 * Callers reach the views through the fields, supply the view model through setViewModel, which a
 * subclass implements, and read it back with getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.pre.LoginMenuViewModel;
import com.lorderel.android.util.ui.SocialLoginButton;

public abstract class LoginMenuBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final SocialLoginButton googleLoginButton;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final SocialLoginButton facebookLoginButton;

    @NonNull
    public final SocialLoginButton lineLoginButton;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final SocialLoginButton emailLoginButton;

    @NonNull
    public final Button signUpButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayoutCompat buttonGroup;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView loginHint;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final SocialLoginButton kakaoLoginButton;

    /**
     * Protected so the subclass's setViewModel can store the value; it stays null until something
     * is stored.
     */
    protected LoginMenuViewModel viewModel;

    /**
     * Each view argument is stored as given in the field of the same name, so the order in which a
     * subclass passes them must match this parameter list.
     */
    protected LoginMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout container, View divider, AppBarLayout appBar,
                               SocialLoginButton googleLoginButton, TextView termsText,
                               SocialLoginButton facebookLoginButton, SocialLoginButton lineLoginButton,
                               TextView headerText, SocialLoginButton emailLoginButton,
                               Button signUpButton, TextView hintText, LinearLayoutCompat buttonGroup,
                               TextView subtitleText, TextView loginHint, View separator,
                               TextView footerText, Toolbar toolbar, Button loginButton,
                               SocialLoginButton kakaoLoginButton) {
        // Java requires this call first; the base binding receives the component, the root and the
        // number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.appBar = appBar;
        this.googleLoginButton = googleLoginButton;
        this.termsText = termsText;
        this.facebookLoginButton = facebookLoginButton;
        this.lineLoginButton = lineLoginButton;
        this.headerText = headerText;
        this.emailLoginButton = emailLoginButton;
        this.signUpButton = signUpButton;
        this.hintText = hintText;
        this.buttonGroup = buttonGroup;
        this.subtitleText = subtitleText;
        this.loginHint = loginHint;
        this.separator = separator;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.loginButton = loginButton;
        this.kakaoLoginButton = kakaoLoginButton;
    }

    /**
     * Implemented by a subclass; getViewModel only returns what that implementation stored in
     * viewModel.
     */
    public abstract void setViewModel(@Nullable LoginMenuViewModel viewModel);

    @Nullable
    public LoginMenuViewModel getViewModel() {
        return viewModel;
    }

}
