/*
 * Binds the profile icon selection screen. It maps the root coordinator, app bar, toolbar,
 * RecyclerView and next button into the base class's fields. setViewModel stores the view model.
 * The only bit any code sets is 0x2, from invalidateAll, and when a pass sees it, window insets
 * are applied to the coordinator. No fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectViewModel;

import app.ui.models.BindingVariables;
import app.ui.models.ViewIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class ToolbarRecyclerBindingImpl extends ProfileIconSelectBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Children take slots 1 to 4. Slot 0 is the root coordinator.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.viewIdAppBar, 1);
    sViewsWithIds.put(ViewIds.viewIdToolbar, 2);
    sViewsWithIds.put(ViewIds.viewIdRecyclerView, 3);
    sViewsWithIds.put(ViewIds.viewIdNextButton, 4);
  }

  /**
   * The constructor's invalidateAll replaces -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only the view-model id is accepted. Others return false.
      if (BindingVariables.viewModelVariable == variableId) {
          setViewModel((ProfileIconSelectViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(ProfileIconSelectViewModel ViewModel) {
    // Stores the reference without touching mDirtyFlags. executeBindings reads no view-model
    // value.
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Example: right after construction the flags are 0x2, so insets are applied. A later pass
    // with flags 0 skips this.
    if ((dirtyFlags & 0x2L) != 0) {
      InsetterBindingAdapters.applyInsetsFromBooleans(coordinator, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bit is overwritten, so the next pass applies the insets again.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so onFieldChange has no field to handle.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (CoordinatorLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (AppCompatButton) bindings[4]
        , (Toolbar) bindings[2]
        );
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
