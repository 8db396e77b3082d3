/*
 * Binds one nutrition graph item model to a circle graph, value, unit and label texts, and a
 * divider. setCircleModel stores the model and sets a dirty bit. executeBindings then reads every
 * display field of the model in one pass and writes all views together, because a single bit
 * covers the whole model. Nothing is observed, so a change inside the model appears only after
 * setCircleModel or invalidateAll runs again.
 */
package app.databinding2;

import android.view.View;

public class CircleGraphBinding extends CircleGraphBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The guideline has an id but no binding expression, so it is located by id and placed at slot
     * 6 of the mapped views array. It carries no binding tag, so the constructor does not clear
     * its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(app.di.ViewIds.center_guideline, 6);
    }

    /**
     * Dirty bits are 0x1 when the item model is set and 0x2 for full invalidation.
     */
    private long mDirtyFlags = -1L;

    public CircleGraphBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
    }

    private CircleGraphBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // The local field count of 0 matches onFieldChange returning false: no observable is
        // watched.
        super(bindings, root, 0, (com.lorderel.android.syreren.new_menu.view.CircleGraphView) views[1], (androidx.constraintlayout.widget.Guideline) views[6], (android.widget.TextView) views[4], (android.widget.TextView) views[2], (androidx.constraintlayout.widget.ConstraintLayout) views[0], (android.widget.TextView) views[5], (android.view.View) views[3]);
        graphView.setTag(null);
        valueView.setTag(null);
        unitView.setTag(null);
        rootLayout.setTag(null);
        labelView.setTag(null);
        divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted; it feeds setCircleModel, which stores the model into itemModel.
        if (20 == variableId) {
            setCircleModel((app.menu2.NutritionGraphData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCircleModel(app.menu2.NutritionGraphData CircleModel) {
        this.itemModel = CircleModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelValueText = null;
        app.menu2.NutritionGraphData itemModel = this.itemModel;
        java.lang.String itemModelLabelArg = null;
        java.lang.String itemModelUnitText = null;
        int itemModelLabelVisibility = 0;
        int itemModelUnitColor = 0;
        com.lorderel.android.syreren.new_menu.view.CircleGraphView.CircleGraphStats itemModelData = null;

        // With a null item model the defaults are written as they are: null texts, visibility 0
        // (View.VISIBLE), unit color 0, which is fully transparent, and null graph data.
        if ((dirtyFlags & 0x3L) != 0) {


                if (itemModel != null) {
                    itemModelValueText = itemModel.getValueText();
                    itemModelLabelVisibility = itemModel.getLabelVisibility();
                    itemModelLabelArg = itemModel.getLabelArg();
                    itemModelUnitColor = itemModel.getUnitColor();
                    itemModelData = itemModel.getData();
                    itemModelUnitText = itemModel.getUnitText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.graphView.setData(itemModelData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, itemModelValueText);
            // The same label visibility value drives both valueView and the divider, so they show
            // and hide together.
            this.valueView.setVisibility(itemModelLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, itemModelUnitText);
            this.unitView.setTextColor(itemModelUnitColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemModelLabelArg);
            this.divider.setVisibility(itemModelLabelVisibility);
        }
    }
}
