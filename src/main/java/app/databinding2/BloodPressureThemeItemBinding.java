/*
 * Binds one recipe card in a blood-pressure theme list. setItem and setClickListener store their
 * values and mark dirty bits, and executeBindings later pushes the item's nutrition summary,
 * recipe title and photo into the views and puts the listener on the inner container. The dirty
 * bits are 0x1 for the item, 0x2 for the click listener and 0x4 for a full invalidation, and they
 * are shared under the object lock between the setters and the binding pass. The constructor maps
 * the five view slots first, then clears their tags and requests the first full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.common.ImageViewUtilsKt;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe;
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureThemeRecipeItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The base class holds the item, clickListener, imageView and titleText fields that this class
 * reads and writes.
 */
public class BloodPressureThemeItemBinding extends BloodPressureThemeRecipeItemBinding {

    /**
     * There are no included layouts and no view-ID map, so none of the five views is located by
     * view ID.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = null;
    }

    private final CardView cardView;
    private final ConstraintLayout rootContainer;
    private final TextView nameText;


    public BloodPressureThemeItemBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 5 matches the highest index read in the private constructor, which is
        // bindings[4].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private BloodPressureThemeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 become the base class's imageView and titleText. The 0 means no observable
        // fields are tracked, which is why onFieldChange handles no ids.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (TextView) bindings[3]);

        this.cardView = (CardView) bindings[0];
        // Each tag is cleared once its view has been located, so the lookup tags do not stay on
        // the views.
        this.cardView.setTag(null);

        this.rootContainer = (ConstraintLayout) bindings[1];
        this.rootContainer.setTag(null);

        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);

        this.imageView.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // This leaves only the full-invalidation bit 0x4, which satisfies both masks in
        // executeBindings, so every view gets its first values.
        invalidateAll();
    }

    /**
     * Bit set of pending work: 0x1 is the item, 0x2 the click listener and 0x4 everything. It is
     * read and written only inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean changed = false;
        if (84 == variableId) {
            this.setItem((BloodPressureThemeRecipeItem) value);
            changed = true;
        } else if (99 == variableId) {
            this.setClickListener((android.view.View.OnClickListener) value);
            changed = true;
        }
        return changed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Stores the item, marks bit 0x1, notifies observers of property 84 and schedules a rebind.
     * The views change only when executeBindings runs.
     */
    public void setItem(BloodPressureThemeRecipeItem Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String recipeNutritionSummary = null;
        KinuPhotoGeometry recipeGeometry = null;
        PhotoUrls titleTextRecipePhotoUrls = null;
        String titleTextRecipeTitle = null;
        Recipe itemRecipe = null;

        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setter called during this
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BloodPressureThemeRecipeItem item = this.item;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x5 means the item changed or everything was invalidated. For example, after only
        // setClickListener the flags are 0x2, so this block and the view writes below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, or an item whose recipe is null, the values stay null. The texts
            // are then cleared and loadPhoto receives null photo URLs.
            if (item != null) {
                // read item.getNutritionSummary()
                recipeNutritionSummary = item.getNutritionSummary();
                // read item.getGeometry()
                recipeGeometry = item.getGeometry();
                // read item.getRecipe()
                itemRecipe = item.getRecipe();
            }


            if (itemRecipe != null) {
                // read item.recipe.photo_urls
                titleTextRecipePhotoUrls = itemRecipe.getPhoto_urls();
                // read item.recipe.title
                titleTextRecipeTitle = itemRecipe.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is set on the inner container, not the card root. A null listener
            // removes any earlier one.
            this.rootContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, recipeNutritionSummary);
            // The photo URLs and geometry come from the same item read above, and nulls fill the
            // last four parameters.
            ImageViewUtilsKt.loadPhoto(this.imageView, titleTextRecipePhotoUrls, recipeGeometry, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, titleTextRecipeTitle);
        }
    }


}
