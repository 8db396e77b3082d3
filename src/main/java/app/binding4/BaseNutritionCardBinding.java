/*
 * Holds the views of a food card and the three values that fill them. NutritionCardBinding writes
 * the food, subtitle and click listener here and reads them back in executeBindings.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.syreren_network.menu.response.MetaRecipeFood;
import com.lorderel.android.util.ui.NutritionSimpleView;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

public abstract class BaseNutritionCardBinding extends ViewDataBinding {

    /**
     * Source of the photo URL, salt, title, energy and recipe flag; may be null, and then those
     * views get empty values.
     */
    protected MetaRecipeFood mFood;
    protected String mSubtitle;
    /**
     * Passed together with the food's recipe flag to the click binding on the root layout.
     */
    protected View.OnClickListener mClickListener;
    @NonNull
    public final NutritionSimpleView mEnergyView;
    @NonNull
    public final AppCompatImageView mPhotoView;
    /**
     * Mapped through its view id and given no value during binding.
     */
    @NonNull
    public final RoundClipFrameLayout mPhotoContainer;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final NutritionSimpleView mSaltView;
    @NonNull
    public final ImageView mRecipeBadge;
    @NonNull
    public final TextView mSubtitleView;
    @NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * Arguments come in the order declared here, not in slot order; NutritionCardBinding passes
     * slots 4, 1, 7, 3, 5, 6, 2 and 0 onto them.
     */
    protected BaseNutritionCardBinding(final Object bindingComponent, final View root, final int localFieldCount, final NutritionSimpleView energyView, final AppCompatImageView photoView, final RoundClipFrameLayout photoContainer, final TextView titleView, final NutritionSimpleView saltView, final ImageView recipeBadge, final TextView subtitleView, final ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        mEnergyView = energyView;
        mPhotoView = photoView;
        mPhotoContainer = photoContainer;
        mTitleView = titleView;
        mSaltView = saltView;
        mRecipeBadge = recipeBadge;
        mSubtitleView = subtitleView;
        mRootLayout = rootLayout;
    }
}
