/*
 * Binds the avoid-ingredients screen layout to its view model and its included toolbar binding.
 * The constructor maps the view tree into an array of slots, passes the views to the superclass,
 * registers the toolbar as a contained binding and creates one click callback. Setters and field
 * observers record what changed as bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, then writes only the affected values into the views. The sound icon comes
 * from a LiveData observed as local field 1, and toolbar navigation clicks reach the view model's
 * toggleSound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsViewModel;

import app.ui.models.BindingVariables;
import app.ui.models.LayoutIds;
import app.ui.models.ViewIds;
import callback.ClickListener;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class AvoidIngredientsBindingImpl extends AvoidIngredientsBinding implements ClickListener.Listener {

  /**
   * Describes the toolbar layout included under slot 1. Its root is placed in binding slot 2,
   * which the private constructor casts to the toolbar binding.
   */
  private static final IncludedLayouts sIncludes;
  /**
   * Maps view ids to binding slots: the list goes to slot 3 and the next button to slot 4,
   * matching the casts in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the same 5 slots that are passed to mapBindings.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"view_registration_toolbar"},
            new int[] {2},
            new int[] {LayoutIds.viewRegistrationToolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.viewIdEpoxyList, 3);
    sViewsWithIds.put(ViewIds.viewIdNextButton, 4);
  }
  private final View.OnClickListener mCallback1;

  /**
   * Bit meanings: 0x1 toolbar field, 0x2 sound-icon LiveData, 0x4 presenter, 0x8 full rebind. The
   * invalidateAll call in the constructor replaces the initial -1 with 0x8.
   */
  private long mDirtyFlags = -1L;

  public AvoidIngredientsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * Reacts only to a whole-object change (_all). It sets bit 0x1, and returning true tells the
   * base class that a rebind is needed.
   */
  private boolean onToolbarChanged(LoadingToolbarBinding Toolbar, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
        return true;
    }
    return false;
  }

  /**
   * Bit 0x2 lies inside the 0xe presenter mask, so a new LiveData value makes the next pass read
   * the icon again.
   */
  private boolean onLiveDataChanged(LiveData<Integer> LiveData, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
        return true;
    }
    return false;
  }

  private AvoidIngredientsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2: slot 0 is the toolbar and slot 1 is the LiveData, as dispatched in
    // onFieldChange. Binding slot 0 is the root coordinator.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[1]
        , (CoordinatorLayout) bindings[0]
        , (AppCompatButton) bindings[4]
        , (EpoxyRecyclerView) bindings[3]
        , (ToolbarBinding) bindings[2]
        );
    // mapBindings found these views through their tags, and the tags are cleared once the views
    // are captured.
    this.appBar.setTag(null);
    this.coordinator.setTag(null);
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    // Id 1 comes back as sourceId in _internalCallbackOnClick. One instance is created here and
    // reused on every binding pass.
    mCallback1 = new ClickListener(this, 1);
    // Sets the full-rebind bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids that are not listed here report no change.
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((LoadingToolbarBinding) object, fieldId);
      case 1 :
        return onLiveDataChanged((LiveData<Integer>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner to the include, so LiveData inside the toolbar binding is
    // observed under the same lifecycle.
    this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only the view-model id is accepted. Any other id returns false so the caller knows the
      // variable was not handled.
      if (BindingVariables.viewModelVariable == variableId) {
          setPresenter((AvoidIngredientsViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(AvoidIngredientsViewModel Presenter) {
    this.presenter = Presenter;
    // Bit 0x4 is inside the 0xe mask, so the next pass reads the sound-icon LiveData from the new
    // presenter.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModelVariable);
    super.requestRebind();
  }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same
        // reference. With no presenter the click does nothing.
        AvoidIngredientsViewModel vMPresenter = presenter;
        boolean vMPresenterJavaLangObjectNull = (vMPresenter) != (null);
        if (vMPresenterJavaLangObjectNull) {
            vMPresenter.toggleSound();
        }
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a change made during this pass sets new
    // bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int presenterUiIconRes = 0;
    AvoidIngredientsViewModel presenter = this.presenter;
    androidx.lifecycle.LiveData<java.lang.Integer> SoundIconData = null;
    java.lang.Integer presenterUiIconResAndroidDatabindingViewDataBindingSafeUnboxInt = null;

    long dirtyFlagsForToolbarInclude = (dirtyFlags & 0x8L);

    // 0xe combines LiveData (0x2), presenter (0x4) and full rebind (0x8). Example: after only
    // setPresenter, flags are 0x4, so 0x4 & 0xe is non-zero and the icon refreshes, while 0x4 &
    // 0x8 is 0 and the toolbar setup is skipped.
    long dirtyFlagsForPresenter = (dirtyFlags & 0xeL);
    if ((dirtyFlagsForPresenter) != 0) {
      if (presenter != null) {
        SoundIconData = presenter.getSoundIconData();
      }
      // Points local field 1 at the current LiveData, replacing the observer on any earlier one.
      // When there is no presenter, null is passed and no LiveData stays observed.
      updateLiveDataRegistration(1, SoundIconData);

      if (SoundIconData != null) {
        presenterUiIconResAndroidDatabindingViewDataBindingSafeUnboxInt = SoundIconData.getValue();
      }

      // safeUnbox turns a null Integer into 0. That covers no presenter, no LiveData, or no value
      // yet.
      presenterUiIconRes = ViewDataBinding.safeUnbox(presenterUiIconResAndroidDatabindingViewDataBindingSafeUnboxInt);
    }
    // Runs only on a full rebind: insets, title and navigation listener are values that do not
    // change.
    if ((dirtyFlagsForToolbarInclude) != 0) {
      InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinator, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
      this.toolbarInclude.setTitleRes(75);
      this.toolbarInclude.setNavigationClickListener(this.mCallback1);
    }
    if ((dirtyFlagsForPresenter) != 0) {
      // This is written after the setup block, so a full rebind applies the title and the icon in
      // the same pass.
      this.toolbarInclude.setIconRes(presenterUiIconRes);
    }
    // Runs the include's pending bindings now, so the toolbar shows the values pushed above in
    // this same pass.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    // Bindings are pending if this binding has bits set or the included toolbar has its own.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bits are overwritten rather than OR-ed. 0x8 lies in both masks, so the next pass
      // refreshes everything, and the include is invalidated as well.
      mDirtyFlags = 0x8L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }
}
