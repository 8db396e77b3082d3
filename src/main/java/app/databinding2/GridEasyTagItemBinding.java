/*
 * Fills the icon text and label text of a tag grid cell from a GridEasyTagItemViewModel. setModel
 * stores the model in the parent's mViewModel field, sets bit 1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, and when bit 1 or bit 2 is set it
 * copies the model's icon and label text into the two views. The constructor receives three mapped
 * views: the container at index 0, the icon at index 1 and the label at index 2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.recipe.GridEasyTagItemViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class GridEasyTagItemBinding extends GridEasyTagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    /**
     * Bit 1 means the model was replaced and bit 2 means a full invalidation; mask 3 covers both.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GridEasyTagItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, (SparseIntArray) sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so there is nothing to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 153 is accepted; other ids return false.
        if (153 != variableId) {
            variableSet = false;
        } else {
            setModel((GridEasyTagItemViewModel) variable);
        }
        return variableSet;
    }

    public void setModel(GridEasyTagItemViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GridEasyTagItemViewModel viewModel2 = this.mViewModel;
        // Both texts stay null when the model is null, so the views are given null text.
        String iconText = null;
        String labelText = null;
        if ((dirtyFlags & 3) != 0 && viewModel2 != null) {
            iconText = viewModel2.getIconText();
            labelText = viewModel2.getLabelText();
        }
        // For example, after invalidateAll the flags are 2, and 2 & 3 = 2, so the texts are
        // written even when there is no model.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.icon, iconText);
            TextViewBindingAdapter.setText(this.label, labelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 falls inside mask 3, which forces the first pass to write both texts.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private GridEasyTagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon is index 1 and the label is index 2; with a local field count of 0, no
        // observable slots are reserved.
        super(bindingComponent, root, 0, (SyrerenIcon) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.icon.setTag((Object) null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.label.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
