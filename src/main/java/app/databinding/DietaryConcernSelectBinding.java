/*
 * Binds one dietary concern row: the item's name goes into the title text, and the title's alpha
 * follows the LiveData that the listener returns for that item, observed in registration slot 0.
 * Setters and the LiveData callback OR bits into dirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears the flags and updates only the views whose bits
 * are set. Bit 0x1 is the item state, 0x2 the concern, 0x4 the listener and 0x8 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.data.BR;
import com.lorderel.android.syreren.R;
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernItem;
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernSelectController;

public class DietaryConcernSelectBinding extends DietaryConcernSelectBindingBase {

  // views exposed for faster access
  private final ConstraintLayout container;

  public DietaryConcernSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three bound views: slot 0 is the root container, slot 1 the title, and slot 2 the
    // ComposeView found through its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DietaryConcernSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ComposeView) bindings[2]
        , (TextView) bindings[1]
    );
    this.titleText.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);

    // Links the binding to its root view. invalidateAll then replaces the initial -1 flags with
    // the full-refresh bit, so the first pass sets every view.
    setRootTag(root);
    invalidateAll();
  }

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.compose_view, 2);
  }

  private long dirtyFlags = -1L;

  /**
   * Reached from setVariable through BR.item. Bit 0x2 refreshes both the title text and the alpha,
   * since the item state is looked up per concern.
   */
  public void setConcern(@Nullable DietaryConcernItem concern) {
    this.concern = concern;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.concern);
    super.requestRebind();
  }

  /**
   * Bit 0x4 only reaches the alpha branch, so a new listener re-observes item state without
   * touching the title text.
   */
  public void setViewModel(@Nullable DietaryConcernSelectController.DietaryConcernListener viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variable_set = true;
    if (BR.item == variableId) {
      setConcern((DietaryConcernItem) variable);
    } else if (BR.listener == variableId) {
      setViewModel((DietaryConcernSelectController.DietaryConcernListener) variable);
    } else {
      variable_set = false;
    }
    return variable_set;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeProgress((LiveData) object
            , fieldId);
      default:
        return false;
    }
  }

  /**
   * Marks the alpha as stale only when the reported id is BR.anyField; any other id returns false.
   */
  private boolean onChangeProgress(LiveData progress, int fieldId) {
    switch (fieldId) {
      case BR.anyField: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a setter running during this pass sets bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DietaryConcernItem concern = this.concern;
    DietaryConcernSelectController.DietaryConcernListener viewModel = this.viewModel;
    float titleTextAlpha = 0;
    androidx.lifecycle.LiveData progressValue = null;

    String uniTitle = null;

    // Mask 0xf covers every bit, so any change reaches this block; the name is read only under
    // 0xa, meaning the concern bit or a full refresh.
    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xaL) != 0) {
        // read concern != null ? concern.getName() : null
        uniTitle = (concern != null) ? concern.getName() : null;
      }
      // read viewModel
      progressValue = viewModel != null ? viewModel.observeItemState(concern) : null;
      // read viewModel != null ? viewModel.observeItemState(concern).getValue() : null
      updateLiveDataRegistration(0, progressValue);
      // A null LiveData or a null value gives alpha 0 through safeUnbox, so the title becomes
      // fully transparent.
      // The listener's item state is the row's selection (DietaryConcernListener.observeItemState gives a
      // LiveData<Boolean>): a chosen row is drawn in full, the others dimmed.
      Object progressState = progressValue != null ? progressValue.getValue() : null;
      // A Boolean maps true to 1f and false to 0.5f; any other value is cast straight to Float.
      Float progressTitleTextAlpha = progressState instanceof Boolean ? (Float) (((Boolean) progressState) ? 1f : 0.5f) : (Float) progressState;
      titleTextAlpha = ViewDataBinding.safeUnbox(progressTitleTextAlpha);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // api target 1
      {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, uniTitle);
      }
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // api target 11
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        // The alpha write is guarded by the SDK level check. For example, a concern change (0x2)
        // passes the 0xf mask and reapplies alpha alongside the text.
        titleText.setAlpha(titleTextAlpha);
      }
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, because 0x8 alone already selects every branch.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

}
