/*
 * Binds a recipe list item: one image view loads the photo URL returned by getM for a Konafuuni's
 * first still image and passes clicks to a supplied listener. setItem and setClickListener each
 * store their value, set one dirty bit, notify observers and request a rebind. executeBindings
 * then reads and clears the bits under the lock and updates only the parts whose bits were set.
 * Bit 0 marks the item, bit 1 the listener and bit 2 a full refresh from invalidateAll, which the
 * constructor calls so that the first pass applies both.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.Konafuuni;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.model.KonafuuniStillImage;

import app.formatting.ImageBindingAdapter;

import java.util.List;

public class EpoxyViewKonafuuniRecipeBindingImpl extends KonafuuniItemBinding  {

    private final ConstraintLayout constraintRoot;
    private final AppCompatImageView imageView;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public EpoxyViewKonafuuniRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 71 and 101 go to the typed setters; a value of the wrong type fails the cast.
        if (71 == variableId) {
            setItem((Konafuuni) variable);
        } else if (101 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Konafuuni Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0b0001;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0b0010;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass sets new
        // bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0b0000;
        }
        Konafuuni item = this.mItem;
        View.OnClickListener clickListener = this.mClickListener;
        String mPhotoUrl = null;
        // 0b0101 means the item changed or a full refresh. Example: after setItem alone the flags
        // are 0b0001, so the image is reloaded and the listener is not reassigned.
        if ((dirtyFlags & 0b0101) != 0) {
            // the first still image's photo URL, if any
            List<KonafuuniStillImage> parsedKonafuuniStillImages = item != null ? item.getKonafuuni_still_images() : null;
            KonafuuniStillImage image = getFromList(parsedKonafuuniStillImages, 0);
            // Any null along item, image list, image or photo URLs leaves mPhotoUrl null, and that
            // null is still passed to loadImage.
            PhotoUrls photoUrls = image != null ? image.getPhoto_urls() : null;
            mPhotoUrl = photoUrls != null ? photoUrls.getM() : null;
        }
        // 0b0110 means the listener changed or a full refresh. A null listener is set as well,
        // which removes any earlier one.
        if ((dirtyFlags & 0b0110) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0b0101) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, mPhotoUrl);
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
            // Bit 2 is covered by both masks in executeBindings, so one full refresh rebinds the
            // click listener and the image.
            dirtyFlags = 0b0100;
        }
        requestRebind();
    }

    private EpoxyViewKonafuuniRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each view with a binding expression has its tag cleared after mapBindings has placed it
        // in the array.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // invalidate all results
        invalidateAll();
    }
}
