/*
 * Binds a WeightDetailThemeRecipeItem and a click listener onto a card. The item's nutrition
 * summary fills titleText, its recipe's title and photo urls fill the inherited titleView and
 * iconView, and the listener goes on the inner content layout. setItem and setClickListener each
 * set a dirty bit under the instance lock and schedule executeBindings, which uses the bits from
 * one snapshot: 0x1 for the item, 0x2 for the listener and 0x4 for a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailThemeRecipeItem;

import app.ui.common.ImageViewUtilsKt;

public class WeightDetailThemeRecipeItemBindingImpl extends ThemeRecipeItemBinding  {

    @SuppressWarnings("unchecked")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unchecked")
    private static final SparseIntArray sViewsWithIds = null;

    
    private final TextView titleText;
    private final ConstraintLayout contentLayout;
    private final CardView card;
    private long dirtyFlags = -1L;
    public WeightDetailThemeRecipeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the card at 0, the content layout at 1, the inherited icon and title views
        // at 2 and 3, and the summary text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 84 sets the item and 99 sets the listener. Any other id returns false without
        // changing anything.
        if (84 == variableId) {
            setItem((WeightDetailThemeRecipeItem) variable);
        }
        else if (99 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable WeightDetailThemeRecipeItem Item) {
        // Stores into the inherited recipeItem field, which is what executeBindings reads. The
        // setter's name does not match that field.
        this.recipeItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stores into the inherited clickHandler field, which is the field executeBindings
        // attaches to contentLayout.
        this.clickHandler = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    private WeightDetailThemeRecipeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass sets the texts, the photo and the listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setter called during this pass schedules a new pass
            // instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String recipeItemNutritionSummary = null;
        com.lorderel.android.syreren.syreren_network.recipe.response.Recipe recipeItemRecipe = null;
        com.lorderel.android.data.model.PhotoUrls recipePhoto_urls = null;
        com.lorderel.android.data.model.KinuPhotoGeometry recipeItemGeometry = null;
        java.lang.String recipeTitle = null;
        com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailThemeRecipeItem recipeItem = this.recipeItem;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // The reads are null-guarded in two steps. A null item leaves the summary, geometry and
        // recipe null, and a null recipe leaves the photo urls and title null, so the views
        // receive nulls rather than keeping old values.
        if ((dirtyFlags & 0x5L) != 0) {
            if (recipeItem != null) {
                // read recipeItem.nutritionSummary
                recipeItemNutritionSummary = recipeItem.getNutritionSummary();
                // read recipeItem.geometry
                recipeItemGeometry = recipeItem.getGeometry();
                // read recipeItem.recipe
                recipeItemRecipe = recipeItem.getRecipe();
            }
            if (recipeItemRecipe != null) {
                    // read recipeItem.recipe.photo_urls
                    recipePhoto_urls = recipeItemRecipe.getPhoto_urls();
                    // read recipeItem.recipe.title
                    recipeTitle = recipeItemRecipe.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for a listener change (0x2) or a full rebind (0x4). The listener goes on
            // contentLayout rather than the root card.
            this.contentLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, recipeItemNutritionSummary);
            // The geometry comes from the item and the urls from its recipe, so either can be null
            // on its own.
            ImageViewUtilsKt.loadPhoto(this.iconView, recipePhoto_urls, recipeItemGeometry, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, recipeTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is included in both the 0x5 and 0x6 masks, so one full rebind refreshes both the
            // item views and the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
