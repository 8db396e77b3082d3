/*
 * Binds a photo card from five variables: URLs, geometry, time, click listener and caption. Each
 * setter stores its value, sets its own dirty bit, notifies its property id and requests a rebind.
 * executeBindings then updates only the views whose bits are set, with bit 32 from invalidateAll
 * matching every view. Two views, the overlay and the frame, are located by id and take no bound
 * values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

import app.di.ViewIds;
import app.ui.common.ImageViewUtilsKt;

public class PhotoItemBinding extends AbstractPhotoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView mCard;
    /**
     * Bits: 1 urls, 2 geometry, 4 time, 8 onClick, 16 caption, 32 invalidateAll. The initial -1
     * marks everything pending.
     */
    private long mDirtyFlags = -1L;
    private final ImageView mImage;

    static {
        sIncludes = null;
        // These two views have ids but no bindings, so mapBindings places them at slots 4 and 5 by
        // id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.photoOverlay, 4);
        sViewsWithIds.put(ViewIds.photoFrame, 5);
    }

    public PhotoItemBinding(DataBindingComponent component, View root) {
        // Six slots are used: 0 card, 1 time text, 2 image, 3 caption text, 4 overlay, 5 frame.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each recognized id is routed to its setter and true is returned. An unknown id falls
        // through to the final check and returns false.
        if (103 == variableId) {
            setUrls((PhotoUrls) variable);
        } else if (35 == variableId) {
            setGeometry((KinuPhotoGeometry) variable);
        } else if (144 == variableId) {
            setTime((String) variable);
        } else if (95 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            if (25 != variableId) {
                return false;
            }
            setCaption((String) variable);
        }
        return true;
    }

    public void setCaption(String caption) {
        mCaption = caption;
        synchronized (this) {
            // Only the caption view is affected by bit 16, so setting a caption alone leaves the
            // photo and listener untouched.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setGeometry(KinuPhotoGeometry geometry) {
        mGeometry = geometry;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setOnClick(View.OnClickListener onClick) {
        mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public void setUrls(PhotoUrls urls) {
        mUrls = urls;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    public void setTime(String time) {
        mTime = time;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means setters called during this pass set new
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PhotoUrls urls = mUrls;
        KinuPhotoGeometry geometry = mGeometry;
        String time = mTime;
        View.OnClickListener onClick = mOnClick;
        String caption = mCaption;
        // Masks combine each view's inputs with bit 32: 35 is 32|2|1, 36 is 32|4 and 40 is 32|8.
        // For example, setGeometry sets 2, so only photoChanged is non-zero and only loadPhoto
        // runs.
        long photoChanged = 35L & dirtyFlags;
        long timeChanged = 36L & dirtyFlags;
        long clickChanged = 40L & dirtyFlags;
        // 48 is 32|16, so the caption is rewritten on a caption change or after invalidateAll.
        if ((dirtyFlags & 48L) != 0L) {
            TextViewBindingAdapter.setText(captionText, caption);
        }
        if (clickChanged != 0L) {
            mCard.setOnClickListener(onClick);
        }
        if (photoChanged != 0L) {
            // The photo is reloaded when either the URLs or the geometry changes, because it is
            // drawn from both. The last four arguments are passed as null.
            ImageViewUtilsKt.loadPhoto(mImage, urls, geometry, null, null, null, null);
        }
        if (timeChanged != 0L) {
            TextViewBindingAdapter.setText(timeText, time);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask, so a full invalidation refreshes the caption,
            // listener, photo and time together.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    private PhotoItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // No observable slots are used (the count is 0). The base views are taken from slots 3, 5,
        // 4 and 1 in the order the base constructor expects.
        super(component, root, 0, (TextView) bindings[3], (RoundClipFrameLayout) bindings[5], (View) bindings[4], (TextView) bindings[1]);
        captionText.setTag(null);
        mCard = (CardView) bindings[0];
        mCard.setTag(null);
        mImage = (ImageView) bindings[2];
        mImage.setTag(null);
        timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
