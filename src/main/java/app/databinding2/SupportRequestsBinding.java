/*
 * Abstract data-binding base for R.layout.fragment_support_requests, whose layout contributes
 * twenty-one views: TextViews, three TextInputLayouts with one TextInputEditText, three Buttons, a
 * NestedScrollView, an AppBarLayout and a Toolbar. A subclass implements setViewModel for the
 * SupportRequestsViewModel field, and getViewModel reads that field back. The inflate overloads
 * build the concrete binding and cast it to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorderel.android.syreren.ui.main.profile.SupportRequestsViewModel;

import com.lorderel.android.syreren.R;

public abstract class SupportRequestsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout messageLayout;
    @NonNull
    public final TextView messageLabel;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView subjectLabel;
    @NonNull
    public final TextView subjectValue;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView headerText;

    protected SupportRequestsViewModel viewModel;

    /**
     * Twenty-one views arrive in a fixed order, and most share the TextView type, so a reordered
     * argument still compiles. Each view is stored in the final field of the same name, which
     * callers then read directly.
     */
    protected SupportRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextInputLayout emailLayout
        , TextView emailLabel
        , TextInputEditText emailInput
        , TextInputLayout messageLayout
        , TextView messageLabel
        , TextView nameLabel
        , TextInputLayout nameLayout
        , Button sendButton
        , AppBarLayout appBarLayout
        , TextView subjectLabel
        , TextView subjectValue
        , Button cancelButton
        , TextView hintText
        , TextView errorText
        , TextView counterText
        , TextView footerText
        , NestedScrollView scrollView
        , Button submitButton
        , Toolbar toolbar
        , TextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.emailLayout = emailLayout;
        this.emailLabel = emailLabel;
        this.emailInput = emailInput;
        this.messageLayout = messageLayout;
        this.messageLabel = messageLabel;
        this.nameLabel = nameLabel;
        this.nameLayout = nameLayout;
        this.sendButton = sendButton;
        this.appBarLayout = appBarLayout;
        this.subjectLabel = subjectLabel;
        this.subjectValue = subjectValue;
        this.cancelButton = cancelButton;
        this.hintText = hintText;
        this.errorText = errorText;
        this.counterText = counterText;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.headerText = headerText;
    }

    /**
     * Subclasses decide how a new view model is stored and when the views are refreshed; this base
     * only declares the method.
     */
    public abstract void setViewModel(@Nullable SupportRequestsViewModel viewModel);

    /**
     * Unlike the setter, this method is concrete. It returns the protected field as it stands,
     * which is null until a subclass assigns it, and it carries no nullability annotation.
     */
    public SupportRequestsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SupportRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // The null passed here means the three-argument form never supplies a custom binding
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static SupportRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_support_requests, adds it to root only when
        // attachToRoot is true and returns the binding; the cast throws ClassCastException if that
        // binding is of another type.
        return (SupportRequestsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_requests, root, attachToRoot, component);
    }
}
