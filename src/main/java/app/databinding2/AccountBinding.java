/*
 * Holds typed references to the views of the account screen layout, plus the view model variable
 * that layout binds. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, which creates the concrete subclass and passes it the mapped
 * views. The protected constructor stores those views in final fields, so callers reach them
 * without findViewById. The abstract setViewModel is implemented by that subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.ui.main.profile.account.AccountViewModel;

import res.LayoutIds;

public abstract class AccountBinding extends ViewDataBinding {
    protected AccountViewModel mViewModel;
    public final AppBarLayout appBar;
    public final ConstraintLayout container;
    public final TextView logoutView;
    public final TextView nameView;
    public final NestedScrollView scrollView;
    public final Button helpButton;
    public final TextView emailView;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    public final Button logoutButton;
    public final TextView versionView;
    public final Toolbar toolbar;

    protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ConstraintLayout container, TextView nameView
        , TextView emailView, RecyclerView recyclerView, NestedScrollView scrollView
        , Toolbar toolbar, CoordinatorLayout coordinator, TextView logoutView
        , Button logoutButton, TextView versionView, Button helpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.nameView = nameView;
        this.emailView = emailView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.coordinator = coordinator;
        this.logoutView = logoutView;
        this.logoutButton = logoutButton;
        this.versionView = versionView;
        this.helpButton = helpButton;
    }

    /**
     * Convenience form that hands off to the four-argument overload with a null binding component.
     */
    public static AccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object component) {
        // attachToParent follows LayoutInflater rules: when true the inflated root is added to
        // parent, and when false parent only supplies layout parameters.
        return ViewDataBinding.<AccountBinding>inflateInternal(inflater, LayoutIds.account, parent, attachToParent, component);
    }

    public abstract void setViewModel(AccountViewModel viewModel);

    /**
     * getViewModel reads this viewModel field, not mViewModel; which of the two a subclass's
     * setViewModel writes is decided by that subclass.
     */
    protected AccountViewModel viewModel;

    public AccountViewModel getViewModel() {
        return viewModel;
    }
}
