/*
 * Concrete binding that shows one SearchDetail entity in a layout with a ConstraintLayout root, a
 * label TextView and a SearchDetailAppCompatCheckBox. setSearchDetail, or setVariable with id 26,
 * stores the entity, sets a dirty bit and asks for a rebind. executeBindings later copies the
 * entity's title into both the check box and the label and passes its key and type to applyDetail.
 * The dirtyFlags field, guarded by synchronizing on this, is the state shared between the setters
 * and executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchDetailBinding extends  SearchDetailCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SearchDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns three views, which the private constructor
        // reads as index 0 the root layout, 1 the label and 2 the check box. With no included
        // layouts and no id-only views, both static tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every call.
        super(bindingComponent, root, 0
            , (com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that marked these views for mapBindings, then setRootTag records this
        // binding on the root view.
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind. executeBindings tests mask 0x3, so the views are
            // rewritten even when no entity has been set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSearchDetail(@Nullable com.lorderel.android.syreren.database.entity.SearchDetail SearchDetail) {
        this.searchDetail = SearchDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 26 is the variable id of the search detail
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            // Any other variableId returns false, which tells the caller that this binding does
            // not support that variable.
            setSearchDetail((com.lorderel.android.syreren.database.entity.SearchDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String searchDetailKey = null;
        java.lang.String searchDetailType = null;
        com.lorderel.android.syreren.database.entity.SearchDetail searchDetail = this.searchDetail;
        java.lang.String searchDetailTitle = null;

        // Mask 0x3 covers bit 0x1 from setSearchDetail and bit 0x2 from invalidateAll. With a null
        // entity the three strings stay null, so both views get null text and applyDetail receives
        // a null key and type.
        if ((dirtyFlags & 0x3L) != 0) {
                if (searchDetail != null) {
                    // read searchDetail.title
                    searchDetailTitle = searchDetail.getTitle();
                    // read searchDetail.key
                    searchDetailKey = searchDetail.getKey();
                    // read searchDetail.type
                    searchDetailType = searchDetail.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, searchDetailTitle);
            com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBoxKt.applyDetail(this.checkBox, searchDetailKey, searchDetailType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, searchDetailTitle);
        }
    }
}
