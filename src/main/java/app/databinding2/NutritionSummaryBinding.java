/*
 * Pushes one nutrition data object onto a circle graph and two text views, and a click listener
 * onto the root layout. Variable id 17 reaches setClickListener and 20 reaches setData; each
 * setter stores its value, sets its bit, notifies the same id and requests a rebind.
 * executeBindings reads the data's fields only when the data bit or the full bit is set. It leaves
 * the listener alone unless its own bit or the full bit is set.
 */
package app.databinding2;

import android.view.View;

/**
 * Binds one NutritionGraphData onto the circle graph, the title and the progress texts, and the
 * click listener onto the root. Dirty bit 0x1 is the click listener, 0x2 the data and 0x4 the
 * full rebind.
 */
public class NutritionSummaryBinding extends TextPairBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;

    private final com.lorderel.android.syreren.new_menu.view.CircleGraphView mboundView1;

    private long mDirtyFlags = -1L;

    public NutritionSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the circle graph at 1, and the two text views at 2 and 3,
        // which go to the base class.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NutritionSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots, so changes inside the data object reach the views only when
        // setData is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.bloodPressure1.setTag(null);
        this.bloodPressure2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorderel.android.syreren.new_menu.view.CircleGraphView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, which meets both the 0x5 and 0x6 masks, so the first
        // pass sets the listener and all data views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // A value of the wrong type fails its cast with ClassCastException; null passes through
        // and, after the rebind, clears the listener or the data views.
        if (17 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (20 == variableId) {
            setData((app.menu2.NutritionGraphData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setData(app.menu2.NutritionGraphData Data) {
        this.mModel = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        app.menu2.NutritionGraphData data = mModel;
        com.lorderel.android.syreren.new_menu.view.CircleGraphView.Data dataGraphState = null;
        java.lang.String dataTitle = null;
        int dataTitleVisibility = 0;
        java.lang.String dataProgressText = null;
        int dataColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // With null data every local keeps its default: the graph gets null, both texts
                // get null, the title visibility is 0 (View.VISIBLE) and the progress color is 0,
                // which is fully transparent.
                if (data != null) {
                    // read data.graphState
                    dataGraphState = data.getGraphState();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.titleVisibility
                    dataTitleVisibility = data.getTitleVisibility();
                    // read data.progressText
                    dataProgressText = data.getProgressText();
                    // read data.color
                    dataColor = data.getColor();
                }
        }
        // Example: setClickListener alone leaves the flags at 0x1; 0x1 & 0x5 is nonzero, so the
        // listener is applied, and 0x1 & 0x6 is zero, so the graph and texts are not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setData(dataGraphState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bloodPressure1, dataTitle);
            this.bloodPressure1.setVisibility(dataTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bloodPressure2, dataProgressText);
            this.bloodPressure2.setTextColor(dataColor);
        }
    }
}
