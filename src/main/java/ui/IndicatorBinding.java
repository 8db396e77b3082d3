/*
 * Binds a layout holding a CircleIndicator2 without any data variables. It only finds the root
 * layout and the indicator, whose id is mapped to slot 1. A dirty flag makes the framework see one
 * pending pass after construction. executeBindings has no views to update and only clears that
 * flag.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.ViewIds;
import me.relex.circleindicator.CircleIndicator2;

public class IndicatorBinding extends IndicatorBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.indicator, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public IndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables; any id is answered with true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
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
                // The single bit only marks a pass as pending; beyond hasPendingBindings nothing
                // reads it.
                mDirtyFlags = 0x1L;
        }

            super.requestRebind();
    }



    private IndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator, found by id, goes to the base class; the root layout in slot 0 has its
        // tag cleared below.
        super(bindingComponent, root, 0
            ,(CircleIndicator2) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
