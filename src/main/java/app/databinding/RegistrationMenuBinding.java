/*
 * Abstract binding for the registration menu layout. It exposes that layout's views (buttons
 * including social login buttons, texts, icons, layouts and a toolbar) as final public fields,
 * each set once in the constructor. It also holds a RegistrationMenuViewModel, exposed by
 * getViewModel, and declares setViewModel for subclasses to implement. The class itself observes
 * nothing and binds no values.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.pre.RegistrationMenuViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;
import com.lorderel.android.util.ui.SocialLoginButton;

public abstract class RegistrationMenuBinding extends ViewDataBinding {

    /**
     * Base ViewModel setter method
     */
    public abstract void setViewModel(RegistrationMenuViewModel viewModel);

    /**
     * May return null before a model has been stored.
     */
    @Nullable
    public RegistrationMenuViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final android.view.View topDivider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton nextButton;

    @NonNull
    public final android.widget.ImageView rightIcon;

    @NonNull
    public final SocialLoginButton googleButton;

    @NonNull
    public final android.widget.LinearLayout buttonRow;

    @NonNull
    public final android.widget.ImageView logoImage;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final android.widget.TextView signInText;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView signUpText;

    @NonNull
    public final SocialLoginButton facebookButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final com.lorderel.android.util.ui.SyrerenIcon syrerenIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondLayout;

    @NonNull
    public final android.view.View bottomDivider;

    @NonNull
    public final android.widget.ImageView leftIcon;

    @NonNull
    public final android.widget.TextView forgotPasswordText;

    public final View separator;

    @NonNull
    public final Button registerButton;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final SocialLoginButton lineButton;

    /**
     * Used internally by implementations
     */
    protected RegistrationMenuViewModel viewModel;

    /**
     * The views are assigned by name in the order listed here, which differs from the field
     * declaration order. A subclass must pass them in this parameter order. Several parameters
     * share a type, such as the TextView and ImageView arguments, so swapping two of them would
     * still compile.
     */
    protected RegistrationMenuBinding(Object bindingComponent, View view, int bindingComponent1,
                                   androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                   View topDivider,
                                   AppBarLayout appBar,
                                   TextView titleText,
                                   ConstraintLayout secondLayout,
                                   ConstraintLayout firstLayout,
                                   SocialLoginButton googleButton,
                                   SocialLoginButton facebookButton,
                                   TextView signInText,
                                   TextView signUpText,
                                   ImageView logoImage,
                                   Button loginButton,
                                   Button registerButton,
                                   ImageView leftIcon,
                                   ImageView rightIcon,
                                   TextView forgotPasswordText,
                                   AppCompatButton nextButton,
                                   ScrollView scrollView,
                                   View bottomDivider,
                                   LinearLayout buttonRow,
                                   SyrerenIcon syrerenIcon,
                                   TextView helpText,
                                   View separator,
                                   TextView footerText,
                                   Toolbar toolbar,
                                   SocialLoginButton lineButton) {
        // bindingComponent1 becomes ViewDataBinding's local observable field count.
        super(bindingComponent, view, bindingComponent1);
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.appBar = appBar;
        this.titleText = titleText;
        this.secondLayout = secondLayout;
        this.firstLayout = firstLayout;
        this.googleButton = googleButton;
        this.facebookButton = facebookButton;
        this.signInText = signInText;
        this.signUpText = signUpText;
        this.logoImage = logoImage;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.forgotPasswordText = forgotPasswordText;
        this.nextButton = nextButton;
        this.scrollView = scrollView;
        this.bottomDivider = bottomDivider;
        this.buttonRow = buttonRow;
        this.syrerenIcon = syrerenIcon;
        this.helpText = helpText;
        this.separator = separator;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.lineButton = lineButton;
    }
}
