/*
 * Abstract binding for the membership confirmation screen. It exposes ten views, among them the
 * app bar, toolbar and confirm button, and holds the view model that a concrete subclass binds.
 * getViewModel returns whatever the subclass's setViewModel last stored, or null before any call.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.billing.ui.remind.MembershipConfirmViewModel;

public abstract class MembershipConfirmBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View separator;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The views,
     * including the plain View dividers, arrive already resolved from the inflated layout.
     */
    protected MembershipConfirmBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar, View divider, TextView titleText, TextView countText
            , TextView descriptionText, TextView statusText, TextView footerText, View separator
            , Button confirmButton, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.divider = divider;
        this.titleText = titleText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.separator = separator;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }

    /**
     * In MembershipConfirmBindingImpl, this stores the model, marks all four slots for re-reading
     * and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MembershipConfirmViewModel ViewModel);

    @Nullable
    public MembershipConfirmViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Read both by executeBindings and, at click time, by the confirm button callback.
     */
    @Nullable
    protected MembershipConfirmViewModel viewModel;
}
