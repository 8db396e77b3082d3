/*
 * Holds a PeriodView for a blood-pressure layout and keeps a BloodPressureDetailViewModel passed
 * in through setVariable. executeBindings only clears the dirty flags, so a binding pass writes
 * nothing into the view; other code reaches it through the superclass fields periodView and
 * viewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel;

public class EpoxyViewBloodPressureGraphBindingImpl extends PeriodBloodPressureBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public EpoxyViewBloodPressureGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 153 is taken; any other id returns false, which tells the caller the
        // variable does not belong to this binding.
        if (153 == variableId) {
            setModel((BloodPressureDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(BloodPressureDetailViewModel Model) {
        // Stores the model without setting a dirty bit or requesting a rebind, so setting it
        // starts no binding pass.
        this.viewModel = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0b0000;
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
            // Bit 1 is the only flag ever set here, and executeBindings clears it without reading
            // it.
            dirtyFlags = 0b0010;
        }
        requestRebind();
    }

    /**
     * The root view itself is the PeriodView, so it sits in slot 0 of the mapped array.
     */
    private EpoxyViewBloodPressureGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorderel.android.util.periodview.PeriodView) bindings[0]
            );
        this.periodView.setTag(null);
        setRootTag(root);
        // invalidate all results
        invalidateAll();
    }
}
