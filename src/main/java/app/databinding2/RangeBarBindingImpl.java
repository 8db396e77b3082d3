/*
 * Concrete binding for the range bar layout: a root ConstraintLayout plus a SearchDetailRangeBar
 * found by its view id. It declares no variables and watches no fields, so executeBindings only
 * clears the flag. invalidateAll and hasPendingBindings still follow the locked flag protocol that
 * the library uses to schedule rebinds.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailRangeBar;

public class RangeBarBindingImpl extends RangeBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViews;

    static {
        sIncludes = null;
        // The range bar is found by its id and placed in slot 1, while slot 0 stays reserved for
        // the root layout.
        sViews = new SparseIntArray();
        sViews.put(app.di.ViewIds.rangeBar, 1);
    }

    private long mDirtyFlags = -1L;

    public RangeBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the range bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViews));
    }
    private RangeBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SearchDetailRangeBar) bindings[1]
            );
        // Assigned after super because the field is declared in this class, not in
        // RangeBarBinding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports every variable id as accepted, without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    private final ConstraintLayout rootLayout;
}
