/*
 * Binds the home screen views to four LiveData values of the home view model: a popup visibility,
 * a tooltip visibility, a tab index label and the label's visibility. Setting the view model marks
 * bit 0x10 and schedules a rebind. executeBindings then fetches each LiveData, registers it under
 * local ids 0 to 3 and applies its current value. When a registered LiveData emits, onFieldChange
 * maps its local id to one dirty bit, so only the views fed by that value update. Bit 0x20 is a
 * full refresh that also loads two fixed images.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding5.BindingIds;
import app.binding5.ViewIds;

public class NewHomeFragmentBindingImpl extends NewHomeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight views found by id fill slots 6 to 13, and tagged views fill slots 0 to 5, for the 14
    // slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.app_bar, 6);
    sViewsWithIds.put(ViewIds.divider, 7);
    sViewsWithIds.put(ViewIds.first_icon, 8);
    sViewsWithIds.put(ViewIds.second_icon, 9);
    sViewsWithIds.put(ViewIds.view_pager, 10);
    sViewsWithIds.put(ViewIds.tabs, 11);
    sViewsWithIds.put(ViewIds.first_compose_view, 12);
    sViewsWithIds.put(ViewIds.second_compose_view, 13);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public NewHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private NewHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 is the number of LiveData registrations, matching the local ids used in
      // executeBindings and onFieldChange.
      super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.daasuu.bl.BubbleLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (android.view.View) bindings[7]
            , (com.lorderel.android.util.ui.SyrerenIcon) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.lorderel.android.util.ui.SyrerenIcon) bindings[9]
            , (com.daasuu.bl.BubbleLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
      // Clears the tag that mapBindings used to find each tagged view; the views found by id keep
      // theirs.
      this.base.setTag(null);
      this.bl.setTag(null);
      this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.button.setTag(null);
      this.tabIndexLabel.setTag(null);
      this.shoppingListTooltip.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit. Every LiveData mask below includes it, and the two image
        // loads run only under it.
        mDirtyFlags = 32L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model id is accepted; any other id returns false.
    if (BindingIds.viewModel == variableId) {
      setViewModel((com.lorderel.android.syreren.home.new_home.NewHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorderel.android.syreren.home.new_home.NewHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  /**
   * Local field 0, the popup visibility. Only a liveData change counts: it sets bit 0x1 and
   * returns true so a rebind follows, and any other field id is ignored.
   */
  private boolean onFirstVisibilityChanged(androidx.lifecycle.MutableLiveData ViewModelIntroBeginnerPopupVisibility, int fieldId) {
    if (fieldId == BindingIds.liveData) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local field 1, the tooltip visibility; sets bit 0x2.
   */
  private boolean onSecondVisibilityChanged(androidx.lifecycle.MutableLiveData ViewModelShoppingListRenewalTooltipVisibility, int fieldId) {
    if (fieldId == BindingIds.liveData) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local field 2, the tab index label; sets bit 0x4.
   */
  private boolean onTitleChanged(LiveData<String> ViewModelTabIndexLabel, int fieldId) {
    if (fieldId == BindingIds.liveData) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local field 3, the tab index visibility; sets bit 0x8.
   */
  private boolean onBadgeChanged(LiveData<Integer> ViewModelTabIndexVisibility, int fieldId) {
    if (fieldId == BindingIds.liveData) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local id is the index given to updateLiveDataRegistration, so those indices and these
    // cases must change together. An unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onFirstVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onSecondVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onTitleChanged((LiveData<String>) object, fieldId);
      case 3 :
        return onBadgeChanged((LiveData<Integer>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a LiveData change that arrives during
    // this pass schedules another.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.lorderel.android.syreren.home.new_home.NewHomeViewModel viewModel = mViewModel;
    java.lang.Integer viewModelTabIndexVisibilityGetValue = null;
    int viewModelIntroBeginnerPopupVisibilityGet = 0;
    java.lang.Integer viewModelShoppingListRenewalTooltipVisibilityGetValue = null;
    java.lang.String viewModelTabIndexLabelGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelIntroBeginnerPopupVisibility = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTabIndexLabel = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelShoppingListRenewalTooltipVisibility = null;
    java.lang.Integer viewModelIntroBeginnerPopupVisibilityGetValue = null;
    int viewModelShoppingListRenewalTooltipVisibilityGet = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTabIndexVisibility = null;

    // 0x3f covers every bit. Each inner block fetches, registers and reads one LiveData.
    if ((dirtyFlags & 0x3fL) != 0) {


        // Mask 0x31 means the popup visibility changed, a new view model was set, or a full
        // refresh is due.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.introBeginnerPopupVisibility
                    viewModelIntroBeginnerPopupVisibility = viewModel.getIntroBeginnerPopupVisibility();
                }
                // Registering null, when there is no view model, drops any earlier observation in
                // slot 0. LiveData changes are observed only once a lifecycle owner is set on this
                // binding.
                updateLiveDataRegistration(0, viewModelIntroBeginnerPopupVisibility);


                // With no LiveData or no value yet, safeUnbox gives 0, which equals View.VISIBLE,
                // so the popup bubble shows by default.
                if (viewModelIntroBeginnerPopupVisibility != null) {
                    // read viewModel.introBeginnerPopupVisibility.getValue()
                    viewModelIntroBeginnerPopupVisibilityGetValue = viewModelIntroBeginnerPopupVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.introBeginnerPopupVisibility.getValue())
                viewModelIntroBeginnerPopupVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIntroBeginnerPopupVisibilityGetValue);
        }
        // Mask 0x32 follows the same pattern for the shopping list tooltip in slot 1; a missing
        // value also gives 0, visible.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shoppingListRenewalTooltipVisibility
                    viewModelShoppingListRenewalTooltipVisibility = viewModel.getShoppingListRenewalTooltipVisibility();
                }
                updateLiveDataRegistration(1, viewModelShoppingListRenewalTooltipVisibility);


                if (viewModelShoppingListRenewalTooltipVisibility != null) {
                    // read viewModel.shoppingListRenewalTooltipVisibility.getValue()
                    viewModelShoppingListRenewalTooltipVisibilityGetValue = viewModelShoppingListRenewalTooltipVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shoppingListRenewalTooltipVisibility.getValue())
                viewModelShoppingListRenewalTooltipVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShoppingListRenewalTooltipVisibilityGetValue);
        }
        // Mask 0x34 covers the label text. There is no unboxing here, so a missing value passes
        // null text.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tabIndexLabel
                    viewModelTabIndexLabel = viewModel.getTabIndexLabel();
                }
                updateLiveDataRegistration(2, viewModelTabIndexLabel);


                if (viewModelTabIndexLabel != null) {
                    // read viewModel.tabIndexLabel.getValue()
                    viewModelTabIndexLabelGetValue = viewModelTabIndexLabel.getValue();
                }
        }
        // Mask 0x38 covers the label's visibility in slot 3. The unboxed int is stored back into
        // the Integer local, and a missing value gives 0, visible.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tabIndexVisibility
                    viewModelTabIndexVisibility = viewModel.getTabIndexVisibility();
                }
                updateLiveDataRegistration(3, viewModelTabIndexVisibility);


                if (viewModelTabIndexVisibility != null) {
                    // read viewModel.tabIndexVisibility.getValue()
                    viewModelTabIndexVisibilityGetValue = viewModelTabIndexVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabIndexVisibility.getValue())
                viewModelTabIndexVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabIndexVisibilityGetValue);
        }
    }
    // Only the full-refresh bit loads the base and button drawables with centerInside scaling.
    // They load on the first bind and on invalidateAll, not on LiveData changes.
    if ((dirtyFlags & 0x20L) != 0) {

        app.datetime.ViewUtilsKt.loadImageWithScaleType(this.base, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.base.getContext(), res.DrawableIds.base_image), "centerInside");
        app.datetime.ViewUtilsKt.loadImageWithScaleType(this.button, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.button.getContext(), res.DrawableIds.button_image), "centerInside");
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.bl.setVisibility(viewModelIntroBeginnerPopupVisibilityGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The text and the visibility of tabIndexLabel use separate masks, so a label change
        // leaves its visibility alone, and the reverse.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabIndexLabel, viewModelTabIndexLabelGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        this.tabIndexLabel.setVisibility(viewModelTabIndexVisibilityGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        this.shoppingListTooltip.setVisibility(viewModelShoppingListRenewalTooltipVisibilityGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.IntroBeginnerPopupVisibility
      flag 1 (0x2L): viewModel.ShoppingListRenewalTooltipVisibility
      flag 2 (0x4L): viewModel.TabIndexLabel
      flag 3 (0x8L): viewModel.TabIndexVisibility
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
