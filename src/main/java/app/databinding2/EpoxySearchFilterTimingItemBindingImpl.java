/*
 * Binds one checkbox row of a search filter: the checkbox gets a search detail's title as its text
 * and the detail's key and type through applyDetail, and the row container gets a click listener.
 * setClickListener and setDetail each set a dirty bit and request a rebind; executeBindings takes
 * and clears the bits under the lock and updates only the matching views. setCheckedListener only
 * stores its listener in a field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpoxySearchFilterTimingItemBindingImpl extends EpoxySearchFilterTimingItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout from bindings[0], held here because it is not passed to the super constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * All bits are set until the constructor's invalidateAll sets 0x8; no setter in this class
     * sets bit 0x1.
     */
    private long dirtyFlags = -1;

    private EpoxySearchFilterTimingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public EpoxySearchFilterTimingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: the container at 0 and the checkbox at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks that executeBindings tests, 0xc and 0xa, so it refreshes
                // both groups.
                dirtyFlags = 0x8L;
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
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each recognised id is routed to its setter and returns true; any other id returns false.
        boolean variableSet = true;
        if (15 == variableId) {
            setCheckedListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setDetail((com.lorderel.android.syreren.database.entity.SearchDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckedListener(android.widget.CompoundButton.OnCheckedChangeListener CheckedListener) {
        this.checkedChangeListener = CheckedListener;
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 marks only the container listener group (mask 0xa).
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setDetail(com.lorderel.android.syreren.database.entity.SearchDetail Detail) {
        this.searchDetail = Detail;
        synchronized(this) {
            // Bit 0x4 marks the checkbox group (mask 0xc).
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps any change made during this bind for the
            // next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String detailTitleDetail = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String detailTypeDetail = null;
        com.lorderel.android.syreren.database.entity.SearchDetail detail = this.searchDetail;
        java.lang.String detailKeyDetail = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null detail, title, key and type all stay null and are passed on as null.
                if (detail != null) {
                    // read detail.title
                    detailTitleDetail = detail.getTitle();
                    // read detail.key
                    detailKeyDetail = detail.getKey();
                    // read detail.type
                    detailTypeDetail = detail.getType();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Text and applyDetail always run together, whenever the detail bit or the
            // invalidateAll bit is set.
            TextViewBindingAdapter.setText(this.checkBox, detailTitleDetail);
            com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBoxKt.applyDetail(this.checkBox, detailKeyDetail, detailTypeDetail);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: setClickListener alone leaves bit 0x2; 0x2 & 0xc is zero, so the checkbox
            // is untouched and only this listener is set.
            this.container.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): detail
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
