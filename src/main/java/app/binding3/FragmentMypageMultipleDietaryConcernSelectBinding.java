/*
 * Concrete binding for the dietary-concern select screen. The constructor maps fifteen views,
 * fourteen by id plus the root at slot 0, then schedules a full pass. setModel stores the view
 * model. Each pass reads the model's bottom-bar visibility LiveData into the bubble layout and its
 * submit-alpha LiveData into the button, registering them as local fields 0 and 1 so that later
 * value changes set their bit and bring another pass. The bits are 0x1 for visibility, 0x2 for
 * alpha, 0x4 for the model and 0x8 for invalidate-all.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.data.BR;
import com.lorderel.android.syreren.R;
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

/**
 * Binding of fragment_mypage_multiple_dietary_concern_select for MultipleDietaryConcernSelectViewModel: the
 * guide popup's visibility and the save button's alpha (dimmed while nothing is chosen).
 */
public class FragmentMypageMultipleDietaryConcernSelectBinding extends MultipleDietaryConcernSelectBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each value is the slot that mapBindings fills for that id; slot 0 is the root, so the ids
    // start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.coordinator, 3);
    sViewsWithIds.put(R.id.headerText, 4);
    sViewsWithIds.put(R.id.bubbleLayout, 5);
    sViewsWithIds.put(R.id.contentLayout, 6);
    sViewsWithIds.put(R.id.submitButton, 7);
    sViewsWithIds.put(R.id.closeImage, 8);
    sViewsWithIds.put(R.id.titleText, 9);
    sViewsWithIds.put(R.id.selectedList, 10);
    sViewsWithIds.put(R.id.bottomBar, 11);
    sViewsWithIds.put(R.id.optionList, 12);
    sViewsWithIds.put(R.id.divider, 13);
    sViewsWithIds.put(R.id.toolbar, 14);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMypageMultipleDietaryConcernSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots hold the root plus the fourteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentMypageMultipleDietaryConcernSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields, matching the two LiveData registered in executeBindings.
    super(bindingComponent, root, 2,
        (AppBarLayout) bindings[1], (SyrerenIcon) bindings[2], (ConstraintLayout) bindings[0],
        (CoordinatorLayout) bindings[3], (TextView) bindings[4], (BubbleLayout) bindings[5],
        (ConstraintLayout) bindings[6], (AppCompatButton) bindings[7], (ImageView) bindings[8],
        (TextView) bindings[9], (RecyclerView) bindings[10], (LinearLayout) bindings[11],
        (RecyclerView) bindings[12], (View) bindings[13], (Toolbar) bindings[14]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the invalidate-all bit, and both masks in executeBindings include it, so a full
      // pass rebinds both views.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.model == variableId) {
      setModel((MultipleDietaryConcernSelectViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable MultipleDietaryConcernSelectViewModel Model) {
    this.mModel = Model;
    synchronized (this) {
      // 0x4 is the model bit, which both masks include, so a new model rebinds visibility and
      // alpha.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes of a registered LiveData count. localFieldId 0 is the visibility
    // LiveData (bit 0x1), and the other, 1, is alpha (0x2).
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MultipleDietaryConcernSelectViewModel model = mModel;
    // 0xd is 0x1, 0x4 and 0x8, meaning a visibility change, a new model or invalidate-all; a pass
    // caused only by a new alpha value (0x2) skips this block.
    if ((dirtyFlags & 0xdL) != 0) {
      LiveData<Integer> visibility = model != null ? model.getBottomBarVisibility() : null;
      // Re-registering moves observation to the current model's LiveData, or drops it when there
      // is none.
      updateLiveDataRegistration(0, visibility);
      Integer value = visibility != null ? visibility.getValue() : null;
      // With no model or no value yet, the bubble layout is set to GONE.
      bubbleLayout.setVisibility(value != null ? value : View.GONE);
    }
    // 0xe is 0x2, 0x4 and 0x8, meaning an alpha change, a new model or invalidate-all.
    if ((dirtyFlags & 0xeL) != 0) {
      LiveData<Float> alpha = model != null ? model.getSubmitAlpha() : null;
      updateLiveDataRegistration(1, alpha);
      Float value = alpha != null ? alpha.getValue() : null;
      // The button defaults to full opacity, 1f, when the model or its value is missing.
      submitButton.setAlpha(value != null ? value : 1f);
    }
  }
}
