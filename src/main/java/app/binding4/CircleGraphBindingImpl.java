/*
 * Binds one NutritionGraphData to the circle graph layout. setGraphData, reached directly or
 * through setVariable, stores the data, marks bit 0x1 dirty and requests a rebind; invalidateAll
 * replaces the flags with 0x2 and also requests one. executeBindings later takes and clears the
 * flags under the instance lock. If either bit is set, it copies the graph state, the texts and
 * the color into the views. No observable fields are tracked, so only these two calls cause an
 * update.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu2.NutritionGraphData;
import app.ui.BindingIds;
import app.binding5.ViewIds;

import com.lorderel.android.syreren.new_menu.view.CircleGraphView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CircleGraphBindingImpl extends CircleGraphBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the divider is mapped by view id, into slot 5 of the bindings array that the private
    // constructor reads.
    sViewsWithIds.put(ViewIds.divider, 5);
  }

  /**
   * Starting with every bit set makes a binding pending from construction; the constructor's
   * invalidateAll then narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public CircleGraphBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a six-slot array, matching slots 0 to 5 that the private constructor casts
    // into view handles.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }


  private CircleGraphBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
    super(bindingComponent, root, 0
            , (CircleGraphView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (View) bindings[5]
    );

    this.circleGraph.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    this.rootLayout.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false, so the caller learns that this binding has no such
    // variable.
    if (BindingIds.graphData == variableId) {
      setGraphData((NutritionGraphData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGraphData(NutritionGraphData graphData) {
    this.graphData = graphData;
    // The flag update runs under the instance lock because executeBindings reads and resets the
    // same field under that lock.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.graphData);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NutritionGraphData graphData = this.graphData;
    CircleGraphView.Data graphDataGraphState = null;
    int graphDataColor = 0;
    String graphDataMaxText = null;
    String graphDataUnitLabel = null;
    String graphDataProgressText = null;

    // Mask 0x3 covers new data (0x1) and a full invalidation (0x2). When graphData is null the
    // defaults stay: a null graph state, null texts and color 0.
    if ((dirtyFlags & 0x3L) != 0) {



        if (graphData != null) {
          // read graphData.color
          graphDataColor = graphData.getColor();
          // read graphData.maxText
          graphDataMaxText = graphData.getMaxText();
          // read graphData.unitLabel
          graphDataUnitLabel = graphData.getUnitLabel();
          // read graphData.graphState
          graphDataGraphState = graphData.getGraphState();
          // read graphData.progressText
          graphDataProgressText = graphData.getProgressText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.circleGraph.setData(graphDataGraphState);
      TextViewBindingAdapter.setText(this.titleText, graphDataMaxText);
      TextViewBindingAdapter.setText(this.valueText, graphDataProgressText);
      // Only the value text is tinted. With null data the color is 0, which Android treats as
      // fully transparent.
      this.valueText.setTextColor(graphDataColor);
      TextViewBindingAdapter.setText(this.labelText, graphDataUnitLabel);
    }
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
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2, which still passes the
      // 0x3 check in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
