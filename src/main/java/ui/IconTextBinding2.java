/*
 * Binds a click listener onto the root ConstraintLayout of an icon-and-label layout.
 * setClickListener, directly or through setVariable, stores the listener, raises a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and applies the
 * listener only when the listener bit or the initial-bind bit is set. The label TextView and the
 * icon view are found by view ID and handed to the superclass, while the root layout is taken from
 * slot 0.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding5.BindingIds;
import app.binding5.ViewIds;

public class IconTextBinding2 extends IconTextBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the array that mapBindings returns: labelText goes to slot 1 and
     * syrerenIcon to slot 2, while the constructor reads slot 0 as the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.labelText, 1);
        sViewsWithIds.put(ViewIds.syrerenIcon, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: click listener, bit 1: initial full bind
    private long mDirtyFlags = -1L;

    public IconTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorderel.android.util.ui.SyrerenIcon) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the initial-bind bit, so the first
        // executeBindings sets the root's listener even if it is still null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.iconClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // The lock keeps a setter and executeBindings, which reads and zeroes the flags, from
        // losing each other's bits.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.iconClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers the listener bit and the initial-bind bit. For example, after only
        // setClickListener the flags are 0x1, 0x1 & 0x3 is non-zero, and the root gets the new
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
