/*
 * Binds a Konafuuni to three image views and a row click listener. setKonafuuni and
 * setClickListener store their value, set a dirty bit under the instance lock and schedule
 * executeBindings. That pass loads the m url of still images 1 to 3 into firstImage, secondImage
 * and thirdImage, and attaches the listener to the root layout. The bits are 0x1 for the item, 0x2
 * for the listener and 0x4 for a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.Konafuuni;

import app.formatting.ImageBindingAdapter;

/**
 * Inherits the three image views and both bindable fields, and adds only the root layout.
 */
public class KonafuuniDetailBindingImpl extends EpoxyViewKonafuuniStillImageItemBinding  {

    @SuppressWarnings("unchecked")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unchecked")
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final ConstraintLayout root;
    /**
     * Starting at -1 sets every bit, so the first pass applies both the images and the listener.
     */
    private long dirtyFlags = -1L;
    public KonafuuniDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at index 0 and the three images at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 71 sets the item and 151 sets the click listener. Any other id returns false and
        // leaves the binding unchanged.
        if (71 == variableId) {
            setKonafuuni((Konafuuni) variable);
        }
        else if (151 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKonafuuni(@Nullable Konafuuni Konafuuni) {
        this.konafuuni = Konafuuni;
        // Set under the lock because executeBindings reads and clears the same field under it.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    private KonafuuniDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first scheduled pass sets both the images and the listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<com.lorderel.android.data.model.KonafuuniStillImage> konafuuniKonafuuni_still_images = null;
        com.lorderel.android.data.model.KonafuuniStillImage konafuuniKonafuuni_still_imagesIndex3 = null;
        com.lorderel.android.data.model.KonafuuniStillImage konafuuniKonafuuni_still_imagesIndex2 = null;
        java.lang.String konafuuniKonafuuni_still_imagesIndex3PhotoUrlsM = null;
        com.lorderel.android.data.model.PhotoUrls konafuuniKonafuuni_still_imagesIndex3PhotoUrls = null;
        com.lorderel.android.data.model.PhotoUrls konafuuniKonafuuni_still_imagesIndex2PhotoUrls = null;
        java.lang.String konafuuniKonafuuni_still_imagesIndex2PhotoUrlsM = null;
        com.lorderel.android.data.model.KonafuuniStillImage konafuuniKonafuuni_still_imagesIndex1 = null;
        com.lorderel.android.data.model.Konafuuni konafuuni = this.konafuuni;
        com.lorderel.android.data.model.PhotoUrls konafuuniKonafuuni_still_imagesIndex1PhotoUrls = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String konafuuniKonafuuni_still_imagesIndex1PhotoUrlsM = null;

        // The 0x5 mask covers an item change or a full rebind. Every step is null-guarded, so a
        // null item, list, entry or photo-url object leaves that url null. For example, a list of
        // two images gives a url only to firstImage (index 1), and secondImage and thirdImage get
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (konafuuni != null) {
                // read konafuuni.konafuuni_still_images
                konafuuniKonafuuni_still_images = konafuuni.getKonafuuni_still_images();
            }
            // Reads indices 3, 2 and 1, and index 0 is never shown. An index past the end of the
            // list leaves that slot's url null. With four images, entries 1, 2 and 3 fill the
            // first, second and third image.
            if (konafuuniKonafuuni_still_images != null) {
                    // read konafuuni.konafuuni_still_images[3]
                    konafuuniKonafuuni_still_imagesIndex3 = getFromList(konafuuniKonafuuni_still_images, 3);
                    // read konafuuni.konafuuni_still_images[2]
                    konafuuniKonafuuni_still_imagesIndex2 = getFromList(konafuuniKonafuuni_still_images, 2);
                    // read konafuuni.konafuuni_still_images[1]
                    konafuuniKonafuuni_still_imagesIndex1 = getFromList(konafuuniKonafuuni_still_images, 1);
            }
            if (konafuuniKonafuuni_still_imagesIndex3 != null) {
                    // read konafuuni.konafuuni_still_images[3].photo_urls
                    konafuuniKonafuuni_still_imagesIndex3PhotoUrls = konafuuniKonafuuni_still_imagesIndex3.getPhoto_urls();
            }
            if (konafuuniKonafuuni_still_imagesIndex2 != null) {
                    // read konafuuni.konafuuni_still_images[2].photo_urls
                    konafuuniKonafuuni_still_imagesIndex2PhotoUrls = konafuuniKonafuuni_still_imagesIndex2.getPhoto_urls();
            }
            if (konafuuniKonafuuni_still_imagesIndex1 != null) {
                    // read konafuuni.konafuuni_still_images[1].photo_urls
                    konafuuniKonafuuni_still_imagesIndex1PhotoUrls = konafuuniKonafuuni_still_imagesIndex1.getPhoto_urls();
            }
            if (konafuuniKonafuuni_still_imagesIndex3PhotoUrls != null) {
                    // read konafuuni.konafuuni_still_images[3].photo_urls.m
                    konafuuniKonafuuni_still_imagesIndex3PhotoUrlsM = konafuuniKonafuuni_still_imagesIndex3PhotoUrls.getM();
            }
            if (konafuuniKonafuuni_still_imagesIndex2PhotoUrls != null) {
                    // read konafuuni.konafuuni_still_images[2].photo_urls.m
                    konafuuniKonafuuni_still_imagesIndex2PhotoUrlsM = konafuuniKonafuuni_still_imagesIndex2PhotoUrls.getM();
            }
            if (konafuuniKonafuuni_still_imagesIndex1PhotoUrls != null) {
                    // read konafuuni.konafuuni_still_images[1].photo_urls.m
                    konafuuniKonafuuni_still_imagesIndex1PhotoUrlsM = konafuuniKonafuuni_still_imagesIndex1PhotoUrls.getM();
            }
        }
        // Null urls are still passed to loadImage, so what an empty slot shows is up to that
        // adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.loadImage(this.firstImage, konafuuniKonafuuni_still_imagesIndex1PhotoUrlsM);
            ImageBindingAdapter.loadImage(this.secondImage, konafuuniKonafuuni_still_imagesIndex2PhotoUrlsM);
            ImageBindingAdapter.loadImage(this.thirdImage, konafuuniKonafuuni_still_imagesIndex3PhotoUrlsM);
        }
        // The 0x6 mask covers a listener change or a full rebind, so changing only the item leaves
        // the listener as it was. A null listener is set as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.root.setOnClickListener(clickListener);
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
            // 0x4 is neither the item bit nor the listener bit, but it is included in both 0x5 and
            // 0x6, so both groups rebind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
