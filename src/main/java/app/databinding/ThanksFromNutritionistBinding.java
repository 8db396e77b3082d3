/*
 * Declares an abstract binding for a screen with an app bar, toolbar, logo, title, progress bar,
 * action button and a media player view, plus a protected view model slot. The constructor
 * forwards the component, root and observed-field count to ViewDataBinding and stores each view
 * reference once in a public final field. A subclass implements setViewModel, and getViewModel
 * returns whatever that implementation left in viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist.ThanksFromNutritionistViewModel;

public abstract class ThanksFromNutritionistBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final ImageView logoView;

    public final LinearLayout contentLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final AppCompatButton actionButton;

    public final PlayerView playerView;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final Toolbar toolbar;

    /**
     * Defaults to null, so getViewModel returns null until a subclass stores a value.
     */
    protected ThanksFromNutritionistViewModel viewModel;

    /**
     * Views are taken by position and assigned to the field with the matching name; unlike the
     * login menu binding, these fields carry no non-null annotation.
     */
    protected ThanksFromNutritionistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppBarLayout appBar, ImageView logoView, LinearLayout contentLayout, CoordinatorLayout coordinatorLayout, AppCompatButton actionButton, PlayerView playerView, ProgressBar progressBar, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.logoView = logoView;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.actionButton = actionButton;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Nullable
    public ThanksFromNutritionistViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ThanksFromNutritionistViewModel viewModel);

}
