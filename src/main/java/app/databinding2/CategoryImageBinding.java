/*
 * Binds a category tile: an image, a title text and a rounded frame whose corner radii follow a
 * selected flag. Each setter stores its value, sets one dirty bit and requests a rebind;
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * group bit is set. Bits 0x1, 0x2 and 0x4 track selected, the click listener and the category, and
 * 0x8 from invalidateAll forces every group.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.datetime.DimenIds;
import app.formatting.ImageBindingAdapter;

public class CategoryImageBinding extends KonafuuniCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root frame from bindings[0], held here because it is not passed to the super constructor,
     * which takes only the image and title views.
     */
    private final com.lorderel.android.util.ui.RoundClipFrameLayout frame;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which
     * still marks every group dirty.
     */
    private long dirtyFlags = -1;

    private CategoryImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.frame = (com.lorderel.android.util.ui.RoundClipFrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views get their initial state even if no setter is
        // ever called.
        invalidateAll();
    }

    public CategoryImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped under root: the frame at 0, the image at 1 and the title at 2,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x8 alone is enough: every mask tested in
                // executeBindings (0x9, 0xa, 0xc) contains it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change that executeBindings has not yet consumed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind here.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognised id is routed to its setter and returns true; any other id returns false
        // so the caller knows the variable was not taken.
        if (94 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (72 == variableId) {
            setCategory((com.lorderel.android.data.model.KonafuuniCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x1 marks only the corner-radius group (mask 0x9).
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 marks only the click-listener group (mask 0xa).
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setCategory(com.lorderel.android.data.model.KonafuuniCategory Category) {
        this.category = Category;
        synchronized(this) {
            // Bit 0x4 marks the image and title group (mask 0xc).
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean cornerHideable = false;
        float frameTopRadius = 0f;
        float frameBottomRadius = 0f;
        com.lorderel.android.data.model.KonafuuniCategory category = this.category;
        java.lang.String categoryName = null;
        com.lorderel.android.data.model.PhotoUrls categoryPhotoUrls = null;
        java.lang.String categoryPhotoUrlsM = null;

        if ((dirtyFlags & 0x9L) != 0) {

            // A null selected unboxes to false, so the unselected radii are used.
            cornerHideable = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x9L) != 0) {
                // These extra bits only record which branch was taken; none of the masks tested
                // later in this method (0x9, 0xa, 0xc) include them.
                if(cornerHideable) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // Example: selected true gives frameTopRadius the selectedBottomRadius dimension and
            // frameBottomRadius the selectedTopRadius one; false gives each the like-named
            // dimension.
            frameTopRadius = frame.getResources().getDimension(cornerHideable ? DimenIds.selectedBottomRadius : DimenIds.selectedTopRadius);
            frameBottomRadius = frame.getResources().getDimension(cornerHideable ? DimenIds.selectedTopRadius : DimenIds.selectedBottomRadius);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null category leaves both name and photo URLs null, so the image loader and
                // the title receive null.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.photo_urls
                    categoryPhotoUrls = category.getPhoto_urls();
                }


                // The m URL is read only when photo_urls exists; otherwise loadImage is called
                // with null.
                if (categoryPhotoUrls != null) {
                    // read category.photo_urls.m
                    categoryPhotoUrlsM = categoryPhotoUrls.getM();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ImageBindingAdapter.loadImage(this.iconImage, categoryPhotoUrlsM);
            TextViewBindingAdapter.setText(this.titleText, categoryName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener is set on the image view, not on the frame; a null listener is passed
            // through unchanged.
            this.iconImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Each radius goes to the opposite corner setter, so with selected false the top
            // corners get selectedBottomRadius and the bottom corners selectedTopRadius.
            ImageBindingAdapter.setTopCornerRadius(this.frame, frameBottomRadius);
            ImageBindingAdapter.setBottomCornerRadius(this.frame, frameTopRadius);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): category
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): !cornerHideable
        flag 5 (0x20L): cornerHideable
        flag 6 (0x40L): !cornerHideable
        flag 7 (0x80L): cornerHideable
    flag mapping end*/
}
