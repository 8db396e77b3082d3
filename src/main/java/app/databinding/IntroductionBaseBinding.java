/*
 * Abstract data-binding base for the introduction screen. It holds the bound views, including the
 * binding of an included toolbar, and the bindable IntroductionViewModel. IntroductionBinding
 * fills these fields from its mapped slots and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.introduction.IntroductionViewModel;

public abstract class IntroductionBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    /**
     * Starts as null and changes only through setViewModel.
     */
    @Bindable
    protected IntroductionViewModel viewModel;

    protected IntroductionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, LinearLayout contentLayout, CoordinatorLayout coordinatorLayout,
        PlayerView playerView, AppCompatButton actionButton, TextView titleText,
        ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.playerView = playerView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(@Nullable IntroductionViewModel viewModel);

    /**
     * Returns the model last stored by setViewModel, or null if none has been set.
     */
    @Nullable
    public IntroductionViewModel getViewModel() {
        return viewModel;
    }

}
