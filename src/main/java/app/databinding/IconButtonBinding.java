/*
 * Binds a clickable icon-and-label row with a ConstraintLayout root. setListener stores a
 * View.OnClickListener, marks bit 0x1 and requests a rebind, and executeBindings then attaches
 * that listener to the click target, subtitle and icon. Nothing is observed, so only setter calls
 * and invalidateAll cause work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.models.BindingVariables;
import app.ui.models.ViewIds;

public class IconButtonBinding extends IconLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label text view is found by id and lands at index 4.
        sViewsWithIds.put(ViewIds.labelText, 4);
    }

    private final android.view.View clickTarget;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public IconButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IconButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Index 0 is the root, 1 the subtitle, 2 the icon and 3 the click
        // target.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (com.lorderel.android.util.ui.SyrerenIcon) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickTarget = (android.view.View) bindings[3];
        this.clickTarget.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the clickListener id is accepted, and false tells the caller the id is unknown.
        boolean variableSet = true;
        if (BindingVariables.clickListener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(View.OnClickListener Listener) {
        this.mClickListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setListener arriving mid-pass keeps its bit for
        // the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mClickListener;

        // 0x3 covers setListener (0x1) and invalidateAll (0x2). A null listener is passed through,
        // so all three views lose their listener, and the label text view never gets one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickTarget.setOnClickListener(Listener);
            this.subtitle.setOnClickListener(Listener);
            this.icon.setOnClickListener(Listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces the initial all-ones flags with 0x2, which alone lets the first
            // pass attach whatever listener is stored.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

}
