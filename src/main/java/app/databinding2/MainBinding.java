/*
 * Abstract binding for a main screen layout made of several ComposeView hosts, a bottom navigation
 * bar, a progress bar and container layouts, all exposed as public final fields. A caller inflates
 * it through the static inflate methods and passes the screen's view model to the abstract
 * setViewModel, which a concrete subclass implements.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.di.ResourceIds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorderel.android.syreren.ui.main.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
    public final ComposeView headerCompose;

    public final ComposeView footerCompose;

    public final ComposeView overlayCompose;

    public final BottomNavigationView bottomNavigationView;

    public final ProgressBar loadingBar;

    public final LinearLayout bottomBarLayout;

    public final FrameLayout frameContainer;

    public final ComposeView bannerCompose;

    public final ComposeView cardCompose;

    public final ConstraintLayout contentLayout;

    /**
     * Protected so that a subclass can store the view model passed to setViewModel.
     */
    protected MainViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order: bottom navigation comes second
     * and the bottom bar layout last. A subclass must pass the views in exactly this sequence, or
     * they land in the wrong fields.
     */
    protected MainBinding(Object bindingComponent, View root, int localFieldCount,
                          ComposeView headerCompose,
                          BottomNavigationView bottomNavigation,
                          ConstraintLayout contentLayout,
                          ComposeView footerCompose,
                          ComposeView cardCompose,
                          ComposeView bannerCompose,
                          FrameLayout frameContainer,
                          ComposeView overlayCompose,
                          ProgressBar loadingBar,
                          LinearLayout bottomBarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerCompose = headerCompose;
        this.bottomNavigationView = bottomNavigation;
        this.contentLayout = contentLayout;
        this.footerCompose = footerCompose;
        this.cardCompose = cardCompose;
        this.bannerCompose = bannerCompose;
        this.frameContainer = frameContainer;
        this.overlayCompose = overlayCompose;
        this.loadingBar = loadingBar;
        this.bottomBarLayout = bottomBarLayout;
    }

    /**
     * Forwards to the four-argument form with a null binding component.
     */
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                      boolean attachToParent, Object bindingComponent) {
        // Inflates ResourceIds.mainLayout. The cast throws ClassCastException if that layout is
        // bound to another binding type.
        return (MainBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.mainLayout, parent, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(MainViewModel viewModel);

}
