/*
 * Shows a photo, a name and a tap action on a root layout, an image view and a text view. Each
 * setter stores its value, raises its own dirty bit (0x1 geometry, 0x2 facet, 0x4 listener) and
 * requests a rebind. executeBindings then reads and clears the bits under the lock and touches
 * only the views whose masks overlap them. Bit 0x8 from invalidateAll is in every mask, so it
 * rebinds all three views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorderel.android.data.enums.ImageScaleType;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.RecipeSearchFacet;

import app.ui.common.ImageViewUtilsKt;

/**
 * Binds one facet of the search results' facet row (epoxy_view_list_recipe_facet_item): its photo, its name and
 * the tap, in the form the data-binding compiler generates (variables recipePhotoGeometry 114, recipeSearchFacet
 * 115, itemClickListener 65 of ViewListRecipeFacetItemBindingModel).
 */
public class EpoxyViewListRecipeFacetItemBindingImpl extends PhotoFacetBindingBase {

    @NonNull
    private final android.view.ViewGroup rootLayout;

    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1L;

    public EpoxyViewListRecipeFacetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: the root at index 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private EpoxyViewListRecipeFacetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange never marking anything dirty.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (android.view.ViewGroup) bindings[0];
        this.rootLayout.setTag(null);
        this.adAppCompatImageView.setTag(null);
        this.bloodPressureRegisterButton.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already lies in each of the three masks.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, so the caller sees that this binding did not take the
        // variable.
        if (114 == variableId) {
            setRecipePhotoGeometry((KinuPhotoGeometry) variable);
        } else if (115 == variableId) {
            setRecipeSearchFacet((RecipeSearchFacet) variable);
        } else if (65 == variableId) {
            setItemClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setRecipePhotoGeometry(@Nullable KinuPhotoGeometry geometry) {
        this.mGeometry = geometry;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    public void setRecipeSearchFacet(@Nullable RecipeSearchFacet facet) {
        this.mFacet = facet;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable View.OnClickListener listener) {
        this.mClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // A change that arrives during the pass sets a fresh bit and schedules another pass
            // instead of being lost.
            this.dirtyFlags = 0;
        }
        KinuPhotoGeometry geometry = mGeometry;
        RecipeSearchFacet facet = mFacet;
        View.OnClickListener listener = mClickListener;
        // 0xb is 0x1|0x2|0x8. With a null geometry the image view is not touched at all, while a
        // null facet still loads with null URLs.
        if ((dirtyFlags & 0xbL) != 0 && geometry != null) {
            ImageViewUtilsKt.loadPhoto(adAppCompatImageView, facet != null ? facet.getPhotoUrls() : null, geometry, null, null, null, ImageScaleType.CENTER_CROP);
        }
        // 0xa is 0x2|0x8, and a null facet sets the text to null.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(bloodPressureRegisterButton, facet != null ? facet.getName() : null);
        }
        // 0xc is 0x4|0x8, so calling only setItemClickListener (bit 0x4) skips the photo and text
        // steps.
        if ((dirtyFlags & 0xcL) != 0) {
            rootLayout.setOnClickListener(listener);
        }
    }
}
