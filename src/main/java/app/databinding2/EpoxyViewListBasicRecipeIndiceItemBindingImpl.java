/*
 * Binds a recipe-index list item: a view model supplies a title, photo URLs and photo geometry,
 * and executeBindings pushes them into a title TextView, a thumbnail image and a click handler on
 * the card. setModel or invalidateAll sets dirty bits and requests a rebind; executeBindings then
 * consumes the bits under the instance lock and updates the views. One ModelClickListener is
 * cached per binding and re-pointed at the current model on each rebind, so card clicks forward to
 * that model's openRecipeIndices.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndicesItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.common.ImageViewUtilsKt;

public class EpoxyViewListBasicRecipeIndiceItemBindingImpl extends BasicRecipeIndicesItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private ModelClickListener mClickListener;
    /**
     * Dirty bits: 1 means a new model was set and 2 means invalidate all; executeBindings only
     * looks at these two bits.
     */
    private long mDirtyFlags;
    private final LinearLayout mCard;
    private final LinearLayout mRoot;
    private final TextView mTitle;
    private final AppCompatImageView mThumbnail;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected boolean onFieldChange(int mask, Object observable, int fieldId) {
        // No observable fields are registered (the super constructor is given 0), so no field
        // change ever triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 153 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not handled.
        if (153 == variableId) {
            setModel((BasicRecipeIndicesItemViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String model_titleTxt;
        PhotoUrls model_thumbPhoto;
        ModelClickListener mModelOpenRecipeIndicesAndroidViewViewOnClickListener;
        KinuPhotoGeometry model_MessageSource;
        // Copying and clearing the flags under the lock means a setModel that races with this call
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasicRecipeIndicesItemViewModel object = mViewModel;
        // Example: after setModel the flags are 1, and 1 & 3 = 1, so the views are rebound; with
        // flags 0 the second block below is skipped and the nulls from the else branch are never
        // applied.
        dirtyFlags = (dirtyFlags & 3);
        if (dirtyFlags != 0) {
            if (object != null) {
                mModelOpenRecipeIndicesAndroidViewViewOnClickListener = mClickListener;
                // The listener is created lazily once and then reused, so rebinding with a new
                // model does not allocate a new one.
                if (mModelOpenRecipeIndicesAndroidViewViewOnClickListener == null) {
                    mModelOpenRecipeIndicesAndroidViewViewOnClickListener = new ModelClickListener();
                    mClickListener = mModelOpenRecipeIndicesAndroidViewViewOnClickListener;
                }
                mModelOpenRecipeIndicesAndroidViewViewOnClickListener
                        = mModelOpenRecipeIndicesAndroidViewViewOnClickListener.withModel(object);
                model_MessageSource = object.getPhotoGeometry();
                model_titleTxt = object.getTitle();
                model_thumbPhoto = object.getPhotoUrls();
            } else {
                // With a null model the card listener, image and title are all cleared with nulls.
                model_MessageSource = null;
                mModelOpenRecipeIndicesAndroidViewViewOnClickListener = null;
                model_thumbPhoto = null;
                model_titleTxt = null;
            }
        } else {
            mModelOpenRecipeIndicesAndroidViewViewOnClickListener = null;
            model_MessageSource = null;
            model_thumbPhoto = null;
            model_titleTxt = null;
        }
        if (dirtyFlags != 0) {
            mCard.setOnClickListener(mModelOpenRecipeIndicesAndroidViewViewOnClickListener);
            ImageViewUtilsKt.loadPhoto(mThumbnail, model_thumbPhoto, model_MessageSource, null, null, null, null);
            TextViewBindingAdapter.setText(mTitle, model_titleTxt);
        }
    }

    public EpoxyViewListBasicRecipeIndiceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of views captured; no view ids or included layouts are mapped, so
        // bindings[0..3] come from the layout's tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EpoxyViewListBasicRecipeIndiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The -1 is replaced right away by invalidateAll, which leaves only bit 2 set, so the
        // first pass binds everything.
        mDirtyFlags = -1;
        mRoot = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        mRoot.setTag(null);
        mCard = (LinearLayout) bindings[1];
        mCard.setTag(null);
        mThumbnail = (AppCompatImageView) bindings[2];
        mThumbnail.setTag(null);
        mTitle = (TextView) bindings[3];
        mTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 2 on its own already forces every view to be
            // rebound.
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

    public void setModel(BasicRecipeIndicesItemViewModel Model) {
        mViewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public static class ModelClickListener implements View.OnClickListener {
        private BasicRecipeIndicesItemViewModel mModel;

        // Returns null for a null model so that no click listener gets set.
        public ModelClickListener withModel(BasicRecipeIndicesItemViewModel model) {
            this.mModel = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on withModel having been given a non-null model; the listener is only
            // attached to the card when the model was non-null.
            this.mModel.openRecipeIndices(arg0);
        }
    }
}
