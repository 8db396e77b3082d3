/*
 * Binds the avoid-ingredients screen without observing any data. The constructor maps four views
 * (the root plus three by id) and calls invalidateAll, which sets bit 2. The first executeBindings
 * then applies window insets to the root layout. The view model is only stored here and plays no
 * part in the bound output.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModel;

import com.lorderel.android.data.BR;
import ui.epoxy.models.ViewIds;

import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class AvoidIngredientsBindingImpl extends AvoidIngredientsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Toolbar, recycler view and button are mapped by id to slots 1 to 3; slot 0 is the root
     * CoordinatorLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.recyclerView, 2);
        sViewsWithIds.put(ViewIds.button, 3);
    }
    // Pending rebind bits; -1 marks everything dirty until the first invalidation.
    private long dirtyFlags = -1;

    public AvoidIngredientsBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Nothing is observed (0 fields are passed to the superclass), so every change report is
     * answered with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean z = true;
        if (BR.viewModel == variableId) {
            setViewModel((AvoidIngredientsViewModel) value);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Only stores the model: no dirty bit, no notifyPropertyChanged and no rebind, since
     * executeBindings reads nothing from it.
     */
    @Override
    public void setViewModel(AvoidIngredientsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll, so insets are applied after construction and after
        // later invalidateAll calls; the third flag is the only one passed as true.
        if ((dirtyFlags & 2) != 0) {
            InsetterBindingAdapters.applyInsetsFromBooleans(this.layout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Overwrites the bits with 2, replacing the initial -1, and schedules the pass that applies
     * the insets.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    private AvoidIngredientsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (AppCompatButton) bindings[3], (EpoxyRecyclerView) bindings[2], (Toolbar) bindings[1]);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
