/*
 * Binds a photo card. The photo URLs and geometry load into the image view through a shared
 * adapter, a caption fills the text view, a boolean hides the background view, and a click
 * listener goes on the container. Each setter stores its value in a superclass field, ORs one
 * dirty bit under the lock and requests a rebind; executeBindings then applies only the groups
 * whose bits, or the full-refresh bit 0x20, are set. Nothing is observed, so changes inside the
 * passed objects show up only when a setter runs again.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.util.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding5.BindingIds;
import app.binding5.ViewIds;

public class PhotoItemBinding extends PhotoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The frame and icon carry no binding expressions and are found by id into slots 4 and 5;
        // slots 0 to 3 hold the bound views.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.photoFrame, 4);
        VIEWS_WITH_IDS.put(ViewIds.photoIcon, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final ImageView photoView;

    /**
     * Bits: 0x1 geometry, 0x2 URLs, 0x4 hidden, 0x8 caption, 0x10 click listener, 0x20 full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public PhotoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the background, icon, frame and text views from slots 3, 5, 4
        // and 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.lorderel.android.util.ui.SyrerenIcon) bindings[5]
            , (com.lorderel.android.util.ui.RoundClipFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.background.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.photoView = (ImageView) bindings[1];
        this.photoView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is cast to its setter's type; any other id returns false.
        if (BindingIds.photoGeometry == variableId) {
            setPhotoGeometry((com.lorderel.android.data.model.KinuPhotoGeometry) variable);
        }
        else if (BindingIds.photoUrls == variableId) {
            setPhotoUrls((com.lorderel.android.data.model.PhotoUrls) variable);
        }
        else if (BindingIds.hidden == variableId) {
            setHidden((java.lang.Boolean) variable);
        }
        else if (BindingIds.caption == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (BindingIds.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoGeometry(@Nullable com.lorderel.android.data.model.KinuPhotoGeometry PhotoGeometry) {
        this.photoGeometry = PhotoGeometry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.photoGeometry);
        super.requestRebind();
    }
    public void setHidden(@Nullable java.lang.Boolean Hidden) {
        // The hidden flag is kept in the superclass field named highlighted, which executeBindings
        // reads back as hidden.
        this.highlighted = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.hidden);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }
    public void setPhotoUrls(@Nullable com.lorderel.android.data.model.PhotoUrls PhotoUrls) {
        this.photoUrls = PhotoUrls;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.photoUrls);
        super.requestRebind();
    }
    public void setCaption(@Nullable java.lang.String Caption) {
        // The caption is kept in the superclass field named title.
        this.title = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.caption);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorderel.android.data.model.KinuPhotoGeometry photoGeometry = this.photoGeometry;
        com.lorderel.android.data.model.PhotoUrls photoUrls = this.photoUrls;
        int androidxDatabindingViewDataBindingSafeUnboxHiddenViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean hidden = this.highlighted;
        java.lang.String caption = this.title;
        boolean androidxDatabindingViewDataBindingSafeUnboxHidden = false;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x24 means hidden changed or a full refresh. A null Boolean unboxes to false, so the
        // background stays VISIBLE unless hidden is exactly true.
        if ((dirtyFlags & 0x24L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hidden)
                androidxDatabindingViewDataBindingSafeUnboxHidden = androidx.databinding.ViewDataBinding.safeUnbox(hidden);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hidden) ? View.INVISIBLE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxHiddenViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // INVISIBLE rather than GONE keeps the background's space in the layout.
            this.background.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHiddenViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30: the listener, possibly null, is set on the container only, not on the image or
            // the text.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // 0x23: a change to either the URLs or the geometry reloads the image with both
            // current values; either may be null.
            BindingAdaptersKt.setPhotoUrls(this.photoView, photoUrls, photoGeometry);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // 0x28: caption changed or full refresh.
            TextViewBindingAdapter.setText(this.text, caption);
        }
    }
}
