/*
 * Binds view_video_expanded to a Konafuuni. setData marks dirty bit 1 and requests a rebind;
 * executeBindings later reads getM() from the first still image's photo URLs into the still
 * artwork view. The play mask and progress wrapper have ids but no expressions, so they are only
 * exposed as fields. Every change to the dirty mask happens while synchronized on the binding, so
 * a setter and a bind pass never lose each other's bits.
 */
package mediabindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.Konafuuni;
import com.lorderel.android.media.image.GlideImageView;
import com.lorderel.android.syreren.R;

/**
 * Binding for view_video_expanded: the still artwork shows the first still image of data.
 * Dirty bits: 1 data, 2 invalidate all.
 */
public class VideoExpandedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the id-found views are listed here. Slots 0 and 1 (root and artwork) are filled
        // from the layout's binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maskExpandPlay, 2);
        sViewsWithIds.put(R.id.playerProgressWrapper, 3);
    }

    @NonNull
    public final LinearLayout maskExpandPlay;

    @NonNull
    public final LinearLayout playerProgressWrapper;

    @NonNull
    public final GlideImageView stillArtwork;

    @Bindable
    protected Konafuuni mData;

    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    public VideoExpandedBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: root, artwork, mask and progress wrapper.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoExpandedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.maskExpandPlay = (LinearLayout) bindings[2];
        this.playerProgressWrapper = (LinearLayout) bindings[3];
        this.stillArtwork = (GlideImageView) bindings[1];
        // -1 sets every bit, so nothing counts as clean before invalidateAll narrows the mask.
        mDirtyFlags = -1;
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        stillArtwork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings tests mask 3, which covers both data
            // (1) and invalidate-all (2).
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (com.lorderel.android.data.BR.data == variableId) {
            setData((Konafuuni) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setData(@Nullable Konafuuni Data) {
        this.mData = Data;
        synchronized (this) {
            // OR keeps any pending invalidate-all bit; for example, flags 2 become 3 and the next
            // pass still rebinds.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.lorderel.android.data.BR.data);
        super.requestRebind();
    }

    @Nullable
    public Konafuuni getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock. A setData that arrives
            // during the pass therefore sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        Konafuuni data = mData;
        String photoUrl = null;
        if ((dirtyFlags & 3) != 0) {
            java.util.List<com.lorderel.android.data.model.KonafuuniStillImage> dataStillImages = null;
            com.lorderel.android.data.model.KonafuuniStillImage dataStillImages0 = null;
            if (data != null) {
                dataStillImages = data.getKonafuuni_still_images();
            }
            if (dataStillImages != null) {
                // getFromList returns null for an empty list or an index out of range instead of
                // throwing, so an empty still-image list leaves photoUrl null.
                dataStillImages0 = getFromList(dataStillImages, 0);
            }
            if (dataStillImages0 != null && dataStillImages0.getPhoto_urls() != null) {
                photoUrl = dataStillImages0.getPhoto_urls().getM();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // A null URL is passed on rather than skipped, so the artwork is updated whenever data
            // changes, even to no image.
            stillArtwork.setPhotoUrl(photoUrl);
        }
    }
}
