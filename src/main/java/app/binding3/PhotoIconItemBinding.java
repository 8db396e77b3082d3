/*
 * Binds a selectable photo tile: a LinearLayout root holding a rounded frame with an image, plus a
 * label. Each setter stores its variable, sets its dirty bit and requests a rebind, and
 * executeBindings updates only the views those bits affect. The data LiveData is also observed, so
 * a new Boolean value marks the tile dirty through onFieldChange. That value switches the frame
 * background and label color between selected and normal. A tap on the frame goes through
 * ClickListener back into _internalCallbackOnClick, which reads the view model and subtitle at the
 * moment of the click.
 */
package app.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModel;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import res.ColorIds;
import res.DrawableIds;
import com.lorderel.android.data.BR;

public class PhotoIconItemBinding extends PhotoIconBaseBinding implements ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final RoundClipFrameLayout photoFrame;
    @NonNull
    private final ImageView photoImage;
    @NonNull
    private final TextView label;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 data, 0x2 text, 0x4 geometry, 0x8 photoUrls, 0x10 viewModel, 0x20 subtitle, and
     * 0x40 a full refresh from invalidateAll. No binding step tests 0x10 or 0x20, because the
     * click callback reads those values directly.
     */
    private long dirtyFlags = -1;

    public PhotoIconItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private PhotoIconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, is reserved for the data LiveData.
        super(bindingComponent, root, 1
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.photoFrame = (RoundClipFrameLayout) bindings[1];
        this.photoFrame.setTag(null);
        this.photoImage = (ImageView) bindings[2];
        this.photoImage.setTag(null);
        this.label = (TextView) bindings[3];
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets the data bit and returns true, which makes the base
     * class request a rebind. Any other field id returns false.
     */
    private boolean onDataChanged(LiveData data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((LiveData) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.geometry == variableId) {
            setGeometry((KinuPhotoGeometry) variable);
        }
        else if (BR.photoUrls == variableId) {
            setPhotoUrls((PhotoUrls) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AvoidIngredientsViewModel) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGeometry(@Nullable KinuPhotoGeometry geometry) {
        this.geometry = geometry;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.geometry);
        super.requestRebind();
    }

    public void setData(@Nullable LiveData data) {
        // Replaces the observer registration at local id 0 with one for the new LiveData. After
        // this, only the current source can mark the tile dirty.
        updateLiveDataRegistration(0, data);
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setPhotoUrls(@Nullable PhotoUrls photoUrls) {
        this.photoUrls = photoUrls;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.photoUrls);
        super.requestRebind();
    }

    public void setViewModel(@Nullable AvoidIngredientsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        AvoidIngredientsViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;
        String strName = this.subtitle;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.toggleAllergen(strName);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData data = this.data;
        String text = this.text;
        KinuPhotoGeometry geometry = this.geometry;
        PhotoUrls photoUrls = this.photoUrls;
        Boolean dataGetValue = null;
        Drawable photoFrameBackground = null;
        int labelTextColor = 0;
        boolean boolean_ = false;
        // The selected state is recomputed whenever the data bit or the full-refresh bit is set
        // (mask 0x41).
        long dirtyFlagsData = dirtyFlags & 0x41L;

        if ((dirtyFlagsData) != 0) {
            if (data != null) {
                // The LiveData must hold a Boolean or null, because any other value type fails
                // this cast. A null LiveData or a null value leaves dataGetValue null.
                dataGetValue = (Boolean) data.getValue();
            }
            // selected state of the item
            boolean_ = safeUnbox(dataGetValue);
            if ((dirtyFlagsData) != 0) {
                if (boolean_) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: a value of true picks background_category_card_selected and color_white,
            // while null or false picks background_category_card and color_primary.
            photoFrameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.photoFrame.getContext(), boolean_ ? DrawableIds.background_category_card_selected : DrawableIds.background_category_card);
            labelTextColor = getColorFromResource(this.label, boolean_ ? ColorIds.color_white : ColorIds.color_primary);
        }
        long dirtyFlagsText = dirtyFlags & 0x42L;
        long dirtyFlagsPhoto = dirtyFlags & 0x4cL;
        // This is the same 0x41 test as above, so the background and color are only written in
        // passes that computed them.
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapter.setBackground(this.photoFrame, photoFrameBackground);
            this.label.setTextColor(labelTextColor);
        }
        // The listener object never changes, so it is attached only on a full refresh, such as the
        // first bind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.photoFrame.setOnClickListener(this.clickListener);
        }
        // Mask 0x4c covers geometry, photoUrls and a full refresh, because the photo adapter takes
        // both values together. Example: setGeometry alone gives 0x4, and 0x4 & 0x4c is nonzero.
        // The adapter is then called again with the stored URLs and the new geometry.
        if ((dirtyFlagsPhoto) != 0) {
            BindingAdaptersKt.setPhotoUrls(this.photoImage, photoUrls, geometry);
        }
        // Mask 0x42 means the label text is rewritten after setText or on a full refresh.
        if ((dirtyFlagsText) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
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
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
