/*
 * Binds a circular profile avatar: it builds an icon geometry from the view model, observes a
 * LiveData of photo URLs, and passes both to ImageViewUtilsKt.loadPhoto. Setting the view model
 * sets bit 2, a change in the observed LiveData sets bit 1, and invalidateAll sets bit 4.
 * executeBindings reads and clears the bits under the lock and reloads the photo when any of the
 * three is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.common.ImageViewUtilsKt;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewProfileIconBindingImpl extends ProfileIconBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsIndex = null;

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings fills the two slots the private constructor reads: slot 0 is the root layout and
     * slot 1 the avatar.
     */
    public ViewProfileIconBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsIndex)
        );
    }

    /**
     * Called with the change id. Only id 0 marks bit 1, so a new photo URL value triggers a
     * reload.
     */
    private boolean onChangeData(LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object localFieldObj, int fieldIndex) {
        if (fieldId != 0) {
            return false;
        }
        return onChangeData((LiveData) localFieldObj, fieldIndex);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;

        // Only id 153 is accepted; any other id returns false.
        if (153 == variableId) {
            setViewModel((ProfileIconViewModel) variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setViewModel(ProfileIconViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ProfileIconViewModel viewModel = this.viewModel;

        PhotoUrls photoUrls = null;
        KinuPhotoGeometry geometry = null;

        // Under mask 7, any of the three bits recomputes both inputs, and the geometry is rebuilt
        // on every such pass rather than kept.
        if ((dirtyFlags & 7L) != 0L) {
            LiveData data = null;

            if (viewModel != null) {
                geometry = viewModel.buildIconGeometry();
                data = viewModel.getIconPhotoUrls();
            }

            // Slot 0 is rebound on each pass, so replacing the view model moves observation to its
            // LiveData. With no view model, the observer is removed.
            updateLiveDataRegistration(0, data);

            if (data != null) {
                photoUrls = (PhotoUrls) data.getValue();
            }
        }

        // This runs under the same mask as the read above, so loadPhoto also receives null URLs
        // and null geometry when there is no view model or no value yet.
        if ((dirtyFlags & 7L) != 0L) {
            ImageViewUtilsKt.loadPhoto(
                    avatar,
                    photoUrls,
                    geometry,
                    null,
                    null,
                    null,
                    null
            );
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
            // Example: 4 & 7 is nonzero, so the first pass after construction reads the view
            // model, which may still be null, and calls loadPhoto.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private ViewProfileIconBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                1,
                (CircleImageView) bindings[1]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        avatar.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}
