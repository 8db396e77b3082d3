/*
 * Binds a menu item made of a container, an image and a label, with no observed LiveData. Only
 * alpha and click listener changes mark dirty bits and request a rebind; executeBindings then
 * applies alpha to the image and the listener to both image and label. Photo geometry and the menu
 * view model are only stored, so setting them alone triggers no bind, and executeBindings never
 * reads them.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.common.ImageViewUtilsKt;
import app.binding5.BindingIds;

public class MenuItemImageBinding extends MenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // No view is looked up by id; all three come from tagged slots 0 to 2.
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView labelView;

    /**
     * Bits: 0x1 alpha, 0x2 click listener, 0x10 full refresh; -1 keeps everything pending until
     * invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public MenuItemImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private MenuItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // The geometry and view model ids are accepted and return true even though their setters
        // schedule no bind.
        if (BindingIds.alpha == variableId) {
            setAlpha((java.lang.Float) variable);
        }
        else if (BindingIds.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BindingIds.geometry == variableId) {
            setPhotoGeometry((com.lorderel.android.data.model.KinuPhotoGeometry) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setMenuViewModel((com.lorderel.android.syreren.home.new_home.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1, which together with 0x10 forms the 0x11 mask that reapplies alpha.
     */
    public void setAlpha(@Nullable java.lang.Float Alpha) {
        this.alpha = Alpha;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.alpha);
        super.requestRebind();
    }
    /**
     * Stores the geometry without marking a bit or requesting a rebind.
     */
    public void setPhotoGeometry(@Nullable com.lorderel.android.data.model.KinuPhotoGeometry PhotoGeometry) {
        this.photoGeometry = PhotoGeometry;
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.onClickListener);
        super.requestRebind();
    }
    /**
     * Stores only, like setPhotoGeometry.
     */
    public void setMenuViewModel(@Nullable com.lorderel.android.syreren.home.new_home.menu.MenuViewModel MenuViewModel) {
        this.menuViewModel = MenuViewModel;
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
        java.lang.Float alpha = this.alpha;
        float androidxDatabindingViewDataBindingSafeUnboxAlpha = 0f;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // A null alpha unboxes to 0f; the null check below keeps that 0f from reaching the image.
        if ((dirtyFlags & 0x11L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(alpha)
                androidxDatabindingViewDataBindingSafeUnboxAlpha = androidx.databinding.ViewDataBinding.safeUnbox(alpha);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The alpha variable is applied to the image's alpha. When unset, the view keeps its own.
            if (alpha != null) {
                this.imageView.setAlpha(androidxDatabindingViewDataBindingSafeUnboxAlpha);
            }
        }
        // 0x12: the same listener, null included, goes to both views, so a null removes it from
        // image and label alike.
        if ((dirtyFlags & 0x12L) != 0) {

            this.imageView.setOnClickListener(clickListener);
            this.labelView.setOnClickListener(clickListener);
        }
    }
}
