/*
 * Abstract binding for the free-trial start dialog. It holds the seven views that a concrete
 * subclass binds, the two layout variables that subclass reads, and static helpers that inflate
 * the dialog layout through ViewDataBinding.inflateInternal. Callers then supply the view model
 * and drawable through the abstract setters.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.billing.ui.trial.FreeTrialStartViewModel;

import res.LayoutIds;

public abstract class FreeTrialStartBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final Button startButton;
    @NonNull
    public final TextView trialText;
    @NonNull
    public final TextView footerText;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The views arrive
     * already resolved from the inflated hierarchy.
     */
    protected FreeTrialStartBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText, TextView priceText, TextView subtitleText, ImageView photoImage
            , Button startButton, TextView trialText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.photoImage = photoImage;
        this.startButton = startButton;
        this.trialText = trialText;
        this.footerText = footerText;
    }

    /**
     * Passes null as the binding component to the four-argument overload; the result of the
     * getDefaultComponent call is not used.
     */
    public static FreeTrialStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FreeTrialStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // Inflates the dialog layout, and root and attachToRoot keep their LayoutInflater meaning.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutDialogFreeTrialStart, root, attachToRoot, bindingComponent);
    }

    /**
     * In FreeTrialStartBindingImpl, this stores the drawable and schedules a rebind of the photo.
     */
    public abstract void setDrawable(@Nullable Drawable Drawable);

    public abstract void setViewModel(@Nullable FreeTrialStartViewModel ViewModel);

    /**
     * Written only through the setters and read by the subclass during executeBindings.
     */
    @Nullable
    protected Drawable drawable;
    @Nullable
    protected FreeTrialStartViewModel viewModel;
}
