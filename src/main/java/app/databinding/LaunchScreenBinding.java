/*
 * Abstract data-binding type for the launch screen. It exposes nineteen views, among them a
 * ComposeView, a PlayerView and a RecyclerView. It also holds the bindable LaunchScreenViewModel
 * and ViewClickListener, which a subclass sets through setViewModel and setPresenter. The static
 * bind methods attach a binding to a view already inflated from the launch-screen layout rather
 * than inflating a new one.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lorderel.android.syreren.registration.pre.LaunchScreenViewModel;
import com.lorderel.android.syreren.registration.pre.ViewClickListener;
import com.lorderel.android.util.ui.SyrerenIcon;

import app.ui.models.LayoutIds;

public abstract class LaunchScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View overlay;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View spacer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SyrerenIcon syrerenIcon;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ComposeView composeContainer;
    @NonNull
    public final TextView footerText;
    /**
     * Screen state for the bound views; starts as null.
     */
    @Bindable
    protected LaunchScreenViewModel viewModel;
    /**
     * Click handler used by the bound views; starts as null.
     */
    @Bindable
    protected ViewClickListener presenter;

    /**
     * Views arrive in this exact order. A subclass must pass each one from its matching slot,
     * because every field is assigned as given.
     */
    protected LaunchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView logoImage, View dividerTop, View dividerBottom,
        Button skipButton, TextView titleText, View overlay, AppCompatButton primaryButton,
        ImageView backgroundImage, TextView subtitleText, View spacer, RecyclerView recyclerView,
        SyrerenIcon syrerenIcon, PlayerView playerView, AppCompatButton secondaryButton,
        ScrollView scrollView, LinearLayout buttonContainer, ComposeView composeContainer,
        TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.skipButton = skipButton;
        this.titleText = titleText;
        this.overlay = overlay;
        this.primaryButton = primaryButton;
        this.backgroundImage = backgroundImage;
        this.subtitleText = subtitleText;
        this.spacer = spacer;
        this.recyclerView = recyclerView;
        this.syrerenIcon = syrerenIcon;
        this.playerView = playerView;
        this.secondaryButton = secondaryButton;
        this.scrollView = scrollView;
        this.buttonContainer = buttonContainer;
        this.composeContainer = composeContainer;
        this.footerText = footerText;
    }

    @NonNull
    public static LaunchScreenBinding bind(@NonNull View view) {
        // The returned default component is discarded, and the call below binds with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static LaunchScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the launch-screen layout id makes the lookup produce the binding registered for
        // that layout. That binding is then cast to this type.
        return (LaunchScreenBinding) bind(component, view, LayoutIds.layoutFragmentLaunchScreen);
    }

    /**
     * Declared here so that callers holding this base type can set both variables without knowing
     * the concrete class.
     */
    public abstract void setViewModel(@Nullable LaunchScreenViewModel viewModel);

    public abstract void setPresenter(@Nullable ViewClickListener presenter);

}
