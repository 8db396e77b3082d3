/*
 * Binds a selectable photo tile: a linear container holding a rounded frame with an image, plus a
 * label below. Each setter stores its value in an inherited field, sets one bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings then takes and clears that mask and
 * updates only the affected views: a Boolean LiveData picks the frame background and label colour,
 * the photo URLs and geometry go to one image adapter, and the title becomes the label text. A
 * click on the frame hands the stored label string to the view model's toggleAllergen.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import app.ui.models.BindingVariables;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsViewModel;
import com.lorderel.android.util.ui.RoundClipFrameLayout;
import res.ColorIds;
import res.DrawableIds;

public class PhotoGeometryBinding extends EpoxyViewAllergenIconRegistrationBinding implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bitmask, read and written only inside synchronized(this): 1 LiveData, 2
     * title, 4 geometry, 8 urls, 16 handler, 32 label, 64 full invalidation.
     */
    private long mDirtyFlags;

    private final LinearLayout container;
    private final View.OnClickListener clickListener;

    private final TextView labelText;

    private final RoundClipFrameLayout photoFrame;

    private final ImageView photoImage;

    public PhotoGeometryBinding(DataBindingComponent component, View root) {
        // The layout has four views and no includes or extra ids, so objs holds them in layout
        // order at indices 0 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only the _all field id counts as a change; it sets bit 1 so the next pass re-reads the
     * selection value.
     */
    private boolean onChangeViewModelData(LiveData data, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in setLiveData, the only observable this
        // binding tracks.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelData((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variables are matched by id, and unknown ids return false to tell the caller the
        // variable was not consumed. The name variable feeds the title and the key variable feeds
        // the label.
        if (com.lorderel.android.data.BR.isSelected == variableId) {
            setLiveData((LiveData) value);
        } else if (com.lorderel.android.data.BR.name == variableId) {
            setTitle((String) value);
        } else if (BindingVariables.geometry == variableId) {
            setGeometry((KinuPhotoGeometry) value);
        } else if (com.lorderel.android.data.BR.photoUrls == variableId) {
            setUrls((PhotoUrls) value);
        } else if (BindingVariables.viewModel == variableId) {
            setHandler((AvoidIngredientsViewModel) value);
        } else if (com.lorderel.android.data.BR.key != variableId) {
            return false;
        } else {
            setLabel((String) value);
        }
        return true;
    }

    public void setGeometry(KinuPhotoGeometry Photogeometry) {
        this.photoGeometry = Photogeometry;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.geometry);
        super.requestRebind();
    }

    public void setLiveData(LiveData LiveData) {
        // Registering first swaps the observed LiveData under local id 0, so later value changes
        // reach onFieldChange.
        updateLiveDataRegistration(0, LiveData);
        this.avoidIngredientsLiveData = LiveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.liveData);
        super.requestRebind();
    }

    public void setLabel(String Label) {
        this.avoidIngredientDescription = Label;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingVariables.label);
        super.requestRebind();
    }

    public void setTitle(String Title) {
        this.avoidIngredientName = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    public void setUrls(PhotoUrls Photourls) {
        this.photoUrls = Photourls;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingVariables.urls);
        super.requestRebind();
    }

    public void setHandler(AvoidIngredientsViewModel Handler) {
        this.avoidIngredientsViewModel = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override // callback.ClickListener.Listener
    public final void _internalCallbackOnClick(int callbackSourceNumber, View view) {
        AvoidIngredientsViewModel avoidIngredientsViewModel = this.avoidIngredientsViewModel;
        String description = this.avoidIngredientDescription;
        boolean hasViewModel = avoidIngredientsViewModel != null ? true : false;
        if (hasViewModel) {
            avoidIngredientsViewModel.toggleAllergen(description);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the mask in one locked step means a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData liveData = avoidIngredientsLiveData;
        String title = avoidIngredientName;
        KinuPhotoGeometry geometry = photoGeometry;
        PhotoUrls urls = photoUrls;
        // 0x41 is bit 1 (LiveData) plus 64 (full invalidation). For example, after only setTitle
        // the mask is 2, so 2 & 0x41 is 0 and the background and colour are skipped.
        long liveDataDirty = dirtyFlags & 0x41L;
        Drawable frameBackground = null;
        int textColor;
        if (liveDataDirty != 0L) {
            // A null LiveData or null value unboxes to false, so the tile then shows as
            // unselected.
            boolean selected = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if (liveDataDirty != 0L) {
                // Extra bits record which branch of the selection state was taken.
                long branchFlags;
                long extraFlags;
                if (selected) {
                    branchFlags = dirtyFlags | 0x100L;
                    extraFlags = 1024L;
                } else {
                    branchFlags = dirtyFlags | 0x80L;
                    extraFlags = 512L;
                }
                dirtyFlags = branchFlags | extraFlags;
            }
            frameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(photoFrame.getContext(),
                    selected ? DrawableIds.selectedBackground : DrawableIds.unselectedBackground);
            TextView colorView;
            int colorRes;
            if (selected) {
                colorView = labelText;
                colorRes = ColorIds.selectedText;
            } else {
                colorView = labelText;
                colorRes = ColorIds.unselectedText;
            }
            textColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        } else {
            // This zero is never applied, because the colour is set only under the same 0x41 test.
            textColor = 0;
        }
        long titleDirty = 0x42L & dirtyFlags;
        // 0x4c is geometry 4 plus urls 8 plus 64, since both values feed one adapter call; 0x42
        // likewise pairs the title bit 2 with 64.
        long photoDirty = 0x4cL & dirtyFlags;
        if ((0x41L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(photoFrame, frameBackground);
            labelText.setTextColor(textColor);
        }
        // The listener is final, so it is attached only on a full invalidation, which the
        // constructor triggers.
        if ((dirtyFlags & 0x40L) != 0L) {
            photoFrame.setOnClickListener(clickListener);
        }
        // The handler and label bits are never tested here, because the click callback reads those
        // fields when it fires.
        if (photoDirty != 0L) {
            BindingAdaptersKt.setPhotoUrls(photoImage, urls, geometry);
        }
        if (titleDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 belongs to every group mask tested in executeBindings, so setting only that
            // bit rebuilds every view.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }


    private PhotoGeometryBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 1);
        // Starting with all bits set marks everything dirty; invalidateAll below then narrows the
        // mask to 64.
        mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objs[0];
        container = linearLayout;
        // Clearing the tags removes the markers mapBindings used to find each view.
        linearLayout.setTag(null);
        RoundClipFrameLayout roundClipFrameLayout = (RoundClipFrameLayout) objs[1];
        photoFrame = roundClipFrameLayout;
        roundClipFrameLayout.setTag(null);
        ImageView imageView = (ImageView) objs[2];
        photoImage = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) objs[3];
        labelText = textView;
        textView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick when the frame is clicked.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

}
