/*
 * Holds the nine views of a membership-plan dialog layout, each captured once in the constructor,
 * plus a slot for the dialog's view model. The class is abstract: a concrete subclass must supply
 * setViewModel, so callers set the model through that method rather than the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.registration.pre.MembershipPlanViewDialogViewModel;

public abstract class MembershipPlanViewDialogBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView priceText;
    public final ImageView iconImage;
    public final ImageView checkImage;
    public final TextView descriptionText;
    public final ImageView planImage;
    public final ImageView badgeImage;
    public final ImageView closeImage;
    public final ConstraintLayout rootLayout;

    protected MembershipPlanViewDialogViewModel viewModel;

    /**
     * The first three arguments go straight to ViewDataBinding, where _localFieldCount sets how
     * many observable fields the binding can track. The remaining arguments are the already
     * located views, stored in the public final fields for direct access.
     */
    protected MembershipPlanViewDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView priceText, ImageView iconImage,
            ImageView checkImage, TextView descriptionText, ImageView planImage,
            ImageView badgeImage, ImageView closeImage, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.checkImage = checkImage;
        this.descriptionText = descriptionText;
        this.planImage = planImage;
        this.badgeImage = badgeImage;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(MembershipPlanViewDialogViewModel viewModel);
}
