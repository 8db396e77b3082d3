/*
 * Binds a layout of a container, an icon and a player view, with no variables or observed fields.
 * It is structured like IconPlayerBinding. The constructor's invalidateAll sets the single
 * full-pass bit, and executeBindings uses that bit to apply window-inset handling to the icon.
 * Passes with no dirty bits do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lorderel.android.util.ui.SyrerenIcon;

import app.ui.models.ViewIds;

public class IconPlayerLayoutBinding extends app.databinding.IconPlayerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The player view has no binding tag here and is looked up by view id into slot 2.
        sViewsWithIds.put(ViewIds.iconPlayerView, 2);
    }

    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout iconContainer;

    public IconPlayerLayoutBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The mapped array holds the container at 0, the icon at 1 and the player view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconPlayerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means nothing is observed, so onFieldChange has no fields to report.
        super(bindingComponent, root, 0
            , (SyrerenIcon) bindings[1]
            , (PlayerView) bindings[2]
            );
        this.icon.setTag(null);
        this.iconContainer = (ConstraintLayout) bindings[0];
        this.iconContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for the full pass and is the only bit this binding ever sets.
                mDirtyFlags = 0x1L;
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
        // Any id is reported as set, although no value is stored.
        return true;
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
        // Inset setup runs only when the full-pass bit was set.
        if ((dirtyFlags & 0x1L) != 0) {

            dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.icon, false, false, false, false, false, false, false, false, false, false, true, false, false, false, false, false, false);
        }
    }
}
