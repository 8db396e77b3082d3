/*
 * Maps a layout with a ConstraintLayout root and one PeriodView into the FeelingDetailBinding3
 * fields. It has no observed fields and no expressions to apply. setVariable accepts only id 153
 * and routes it to setFeelingDetailModel, which stores the model without marking anything dirty.
 * executeBindings merely clears the dirty flags, so a rebind pushes nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel;
import com.lorderel.android.util.periodview.PeriodView;

import app.di.ViewIds;

public class FeelingDetailBinding4 extends FeelingDetailBinding3 {

    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with bit 1
     * alone.
     */
    private long mDirtyFlags = -1L;

    public FeelingDetailBinding4(
            DataBindingComponent component,
            View view
    ) {
        this(
                component,
                view,
                mapBindings(
                        component,
                        view,
                        2,
                        INCLUDES, VIEW_ID_MAP
                )
        );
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
            // This is the only flag bit set here. With nothing to bind, it only keeps
            // hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 1L << 1;
        }
        requestRebind();
    }

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    @Override
    protected boolean onFieldChange(int className, Object classElement, int firstArg) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type for id 153 fails at the cast.
        if (153 == variableId) {
            setFeelingDetailModel((FeelingDetailViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeelingDetailModel(FeelingDetailViewModel viewModel) {
        // This stores the model only. No dirty bit, notifyPropertyChanged or requestRebind
        // follows, and no view is touched.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings reads false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }

    private FeelingDetailBinding4(
            DataBindingComponent component,
            View root,
            Object[] data
    ) {
        super(
                component,
                root,
                0,
                (PeriodView) data[1]
        );
        rootLayout = (ConstraintLayout) data[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The PeriodView in slot 1 is located through this view id; slot 0 is the root layout.
        VIEW_ID_MAP.put(ViewIds.periodViewId, 1);
    }

}
