/*
 * Binds a photo card. A title and a caption go to two text views, photo URLs and geometry are
 * loaded into an image, an int sets an overlay's visibility, and a click listener goes on the
 * root. Each setter stores its value in an inherited field, sets one dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock and touches only views whose
 * inputs changed. Bits 1, 2, 4, 8, 16 and 32 map to title, URLs, geometry, caption, photo index
 * and click handler, and bit 64 forces a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

import app.ui.common.ImageViewUtilsKt;
import res.ViewIds;

public class EpoxyReliefArticleBindingImpl extends PhotoBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View overlayView;
    private final ImageView photoImage;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The photo frame has an id but no binding expression, so it is located by id into slot 5,
        // while slots 0..4 come from bound views.
        sViewsWithIds.put(ViewIds.photoFrame, 5);
    }

    public EpoxyReliefArticleBindingImpl(DataBindingComponent parentComponent, View root) {
        // Six slots: 0 is the root layout, 1 the overlay, 2 the image, 3 and 4 the two text views,
        // and 5 the photo frame.
        this(parentComponent, root, ViewDataBinding.mapBindings(parentComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EpoxyReliefArticleBindingImpl(DataBindingComponent parentComponent, View root, Object[] bindings) {
        super(parentComponent, root, 0, (TextView) bindings[4], (RoundClipFrameLayout) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (View) bindings[1];
        this.overlayView.setTag(null);
        this.photoImage = (ImageView) bindings[2];
        this.photoImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Six variable ids are handled; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (74 == variableId) {
            setTitle((String) variable);
        } else if (103 == variableId) {
            setUrls((PhotoUrls) variable);
        } else if (35 == variableId) {
            setGeometry((KinuPhotoGeometry) variable);
        } else if (144 == variableId) {
            setCaption((String) variable);
        } else if (28 == variableId) {
            // The Integer is unboxed into an int parameter, so a null value throws
            // NullPointerException.
            setPhotoIndex((Integer) variable);
        } else if (99 != variableId) {
            return false;
        } else {
            setOnClickHandler((View.OnClickListener) variable);
        }
        return true;
    }

    public void setPhotoIndex(int photoIndex) {
        // The index is later passed straight to setVisibility, so it must be one of View.VISIBLE,
        // INVISIBLE or GONE (0, 4 or 8).
        this.position = photoIndex;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setGeometry(KinuPhotoGeometry geometry) {
        this.photoGeometry = geometry;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setTitle(String title) {
        // setTitle fills photoSubtitle, which is shown on subtitleText; setCaption fills
        // photoTitle, which is shown on titleText.
        this.photoSubtitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setOnClickHandler(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    public void setUrls(PhotoUrls urls) {
        this.photoUrls = urls;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    public void setCaption(String caption) {
        this.photoTitle = caption;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.photoSubtitle;
        PhotoUrls urls = this.photoUrls;
        KinuPhotoGeometry geometry = this.photoGeometry;
        String caption = this.photoTitle;
        int photoIndex = this.position;
        View.OnClickListener handler = this.clickListener;
        // Each mask includes bit 64, so a full refresh updates every view. For example, setUrls
        // sets bit 2, which falls inside 0x46, so only the image is reloaded.
        long photoDirty = 0x46L & dirtyFlags;
        long captionDirty = 0x48L & dirtyFlags;
        long indexDirty = 0x50L & dirtyFlags;
        long handlerDirty = dirtyFlags & 0x60L;
        if ((0x41L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        if (handlerDirty != 0L) {
            this.rootLayout.setOnClickListener(handler);
        }
        if (indexDirty != 0L) {
            this.overlayView.setVisibility(photoIndex);
        }
        if (photoDirty != 0L) {
            // URLs and geometry are always passed together, so changing one reloads the image with
            // the current value of the other.
            ImageViewUtilsKt.loadPhoto(this.photoImage, urls, geometry, null, null, null, null);
        }
        if (captionDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, caption);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is inside each mask tested by executeBindings, so assigning it alone rebinds
            // every view.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }
}
