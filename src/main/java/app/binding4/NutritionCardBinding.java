/*
 * Shows one food item as a card with a photo, title, energy, salt, a recipe badge, a subtitle and
 * a click handler on the root layout. Three setters store their value, set one dirty bit each and
 * request a rebind. executeBindings snapshots and clears the bits, reads the food's fields when
 * the food or everything is dirty, and updates each group of views selected by its mask. Because
 * the click binding also needs the recipe flag, a change to either the food or the listener
 * recomputes that flag.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingIds;
import app.ui.ViewIds;

import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.syreren_network.menu.response.MetaRecipeFood;
import com.lorderel.android.util.ui.NutritionSimpleView;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import databinding.ViewAdapters;

public class NutritionCardBinding extends BaseNutritionCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The photo container goes to slot 7 through its id; the other seven views fill slots 0 to
        // 6.
        sViewsWithIds.put(ViewIds.photoContainer, 7);
    }

    // Flag bits: 0x1 subtitle, 0x2 food, 0x4 click listener, 0x8 invalidate all
    private long mDirtyFlags;

    public NutritionCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eight slots, 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Each cast throws ClassCastException on a wrong type; null is accepted for all three
        // variables.
        if (BindingIds.subtitle == variableId) {
            this.setSubtitle((String) variable);
        } else if (BindingIds.food == variableId) {
            this.setFood((MetaRecipeFood) variable);
        } else if (BindingIds.clickListener == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable final View.OnClickListener clickListener) {
        mClickListener = clickListener;
        // Bit 0x4 makes the next pass rebind the click handler, which also reads the food's recipe
        // flag.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }

    public void setFood(@Nullable final MetaRecipeFood food) {
        mFood = food;
        synchronized (this) {
            // Bit 0x2 refreshes every food-derived view and the click handler.
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingIds.food);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable final String subtitle) {
        mSubtitle = subtitle;
        synchronized (this) {
            // Bit 0x1 affects only the subtitle view.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingIds.subtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together keeps a change made during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String subtitle = mSubtitle;
        final MetaRecipeFood food = mFood;
        final View.OnClickListener clickListener = mClickListener;

        // Defaults mean a null food still gives values to push: null texts and URL, and a recipe
        // flag of false.
        String recipePhotoUrl = null;
        String recipeSalt = null;
        String recipeTitle = null;
        String recipeEnergy = null;
        boolean recipeFoodIsRecipe = false;
        int recipeFoodIsRecipeViewVISIBLEViewGONE = 0;

        // 0xE is food, listener or all-invalid; only these passes need anything from the food.
        if ((dirtyFlags & 0xEL) != 0) {

            // 0xA is food or all-invalid. The four strings are read only then; a listener-only
            // pass leaves them null, but it does not push them either.
            if ((dirtyFlags & 0xAL) != 0) {
                if (food != null) {
                    recipePhotoUrl = food.getPhotoUrls();
                    recipeSalt = food.getSalt();
                    recipeTitle = food.getTitle();
                    recipeEnergy = food.getEnergy();
                }
            }
            // Read on every 0xE pass because the click binding below needs it. Example: flags 0x4
            // skip the 0xA blocks but still take the recipe flag from the current food.
            if (food != null) {
                recipeFoodIsRecipe = food.isRecipe();
            }
            // Adds 0x20 to the local flags for a recipe and 0x10 otherwise; the stored flags are
            // not touched.
            if ((dirtyFlags & 0xAL) != 0) {
                if (recipeFoodIsRecipe) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the badge shows only for a recipe; a null
            // food counts as not a recipe.
            if ((dirtyFlags & 0xAL) != 0) {
                if (recipeFoodIsRecipe) {
                    recipeFoodIsRecipeViewVISIBLEViewGONE = 0;
                } else {
                    recipeFoodIsRecipeViewVISIBLEViewGONE = 8;
                }
            }
        }

        // Writes all food views together; with a null food the texts and photo URL are null and
        // the badge is gone.
        if ((dirtyFlags & 0xAL) != 0) {
            mEnergyView.setValue(recipeEnergy);
            BindingAdaptersKt.setPhotoUrl(mPhotoView, recipePhotoUrl);
            TextViewBindingAdapter.setText(mTitleView, recipeTitle);
            mSaltView.setValue(recipeSalt);
            mRecipeBadge.setVisibility(recipeFoodIsRecipeViewVISIBLEViewGONE);
        }
        // 0x9 is subtitle or all-invalid; the subtitle does not depend on the food.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(mSubtitleView, subtitle);
        }
        // Passes the listener and the recipe flag together, so this runs whenever either one may
        // have changed.
        if ((dirtyFlags & 0xEL) != 0) {
            ViewAdapters.setClickListener(mRootLayout, clickListener, recipeFoodIsRecipe);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches every mask above, so pending bits are simply replaced.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private NutritionCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (NutritionSimpleView) bindings[4], (AppCompatImageView) bindings[1], (RoundClipFrameLayout) bindings[7], (TextView) bindings[3], (NutritionSimpleView) bindings[5], (ImageView) bindings[6], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        // All bits set during wiring; invalidateAll narrows the flags to 0x8.
        mDirtyFlags = -1L;
        // Clears the tags on seven views; the photo container is not cleared here.
        mEnergyView.setTag(null);
        mPhotoView.setTag(null);
        mTitleView.setTag(null);
        mSaltView.setTag(null);
        mRecipeBadge.setTag(null);
        mSubtitleView.setTag(null);
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
