/*
 * Binds a login menu layout one way to a LoginMenuViewModel. Five view model LiveData drive the
 * visibility of the container, app bar, subtitle and header, plus the subtitle's text. A plain
 * boolean getter drives the login button's visibility. Each LiveData change, a new view model or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and
 * writes only the values tied to the bits it took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.pre.LoginMenuViewModel;
import com.lorderel.android.util.ui.SocialLoginButton;

import app.ui.models.BindingVariables;
import app.ui.models.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class LoginMenuBindingImpl extends LoginMenuBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indexes 6 to 19 of the 20 binding slots are looked up by view id. Indexes 0 to 5 are the
    // root and the bound views, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 6);
    sViewsWithIds.put(ViewIds.loginTitle, 7);
    sViewsWithIds.put(ViewIds.socialLoginButtons, 8);
    sViewsWithIds.put(ViewIds.separator, 9);
    sViewsWithIds.put(ViewIds.firstSocialLoginButton, 10);
    sViewsWithIds.put(ViewIds.secondSocialLoginButton, 11);
    sViewsWithIds.put(ViewIds.thirdSocialLoginButton, 12);
    sViewsWithIds.put(ViewIds.fourthSocialLoginButton, 13);
    sViewsWithIds.put(ViewIds.fifthSocialLoginButton, 14);
    sViewsWithIds.put(ViewIds.loginButton, 15);
    sViewsWithIds.put(ViewIds.bottomDivider, 16);
    sViewsWithIds.put(ViewIds.noticeText, 17);
    sViewsWithIds.put(ViewIds.footerText, 18);
    sViewsWithIds.put(ViewIds.captionText, 19);
  }

  @NonNull private final CoordinatorLayout root;
  /**
   * Bits 0x1 to 0x10 mark changes in LiveData slots 0 to 4: loadingVisibility,
   * lastLoginMethodText, lastLoginMethodVisibility, forceLogoutHiddenVisibility and
   * forceLogoutVisibility. 0x20 marks a new view model and 0x40 a full invalidation.
   */
  private long mDirtyFlags;

  public LoginMenuBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private LoginMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 5 gives one slot per observed LiveData.
    super(bindingComponent, root, 5
        , (LinearLayout) bindings[5]
        , (View) bindings[16]
        , (AppBarLayout) bindings[1]
        , (SocialLoginButton) bindings[14]
        , (TextView) bindings[19]
        , (SocialLoginButton) bindings[13]
        , (SocialLoginButton) bindings[10]
        , (TextView) bindings[3]
        , (SocialLoginButton) bindings[11]
        , (Button) bindings[15]
        , (TextView) bindings[7]
        , (LinearLayoutCompat) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[17]
        , (View) bindings[9]
        , (TextView) bindings[18]
        , (Toolbar) bindings[6]
        , (Button) bindings[4]
        , (SocialLoginButton) bindings[12]
        );
    // -1 keeps every bit pending until invalidateAll narrows the flags to 0x40 and requests the
    // first rebind.
    this.mDirtyFlags = -1;
    this.container.setTag(null);
    this.appBar.setTag(null);
    this.subtitleText.setTag(null);
    this.headerText.setTag(null);
    this.root = (CoordinatorLayout) bindings[0];
    this.root.setTag(null);
    this.loginButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Each onChangeData handler sets its slot's bit, from 0x1 for slot 0 up to 0x10 for slot 4. It
   * does so only for the any-change field id and returns false otherwise.
   */
  private boolean onChangeData0(LiveData data, int fieldId) {
    if (fieldId == BindingVariables.anyChangeId ) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
      return true;
    }
    return false;
  }

  private boolean onChangeData1(LiveData data, int fieldId) {
    if (fieldId == BindingVariables.anyChangeId ) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
      return true;
    }
    return false;
  }

  private boolean onChangeData2(LiveData data, int fieldId) {
    if (fieldId == BindingVariables.anyChangeId ) {
      synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
      return true;
    }
    return false;
  }

  private boolean onChangeData4(LiveData data, int fieldId) {
    if (fieldId == BindingVariables.anyChangeId ) {
      synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
      return true;
    }
    return false;
  }

  private boolean onChangeData3(LiveData data, int fieldId) {
    if (fieldId == BindingVariables.anyChangeId ) {
      synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Pairs handlers by slot number, not by declaration order. An unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeData0((LiveData) object, fieldId);
      case 1 :
        return onChangeData1((LiveData) object, fieldId);
      case 2 :
        return onChangeData2((LiveData) object, fieldId);
      case 3 :
        return onChangeData3((LiveData) object, fieldId);
      case 4 :
        return onChangeData4((LiveData) object, fieldId);
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the view model id is accepted. Other ids return false without touching the binding.
    if (BindingVariables.viewModelId == variableId) {
      setViewModel((LoginMenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginMenuViewModel viewModel) {
    // Bit 0x20 is part of every mask in executeBindings, so a new view model re-reads all five
    // LiveData and the login-progress flag.
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.viewModelId);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so changes arriving mid-bind set bits for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    LoginMenuViewModel viewModel = this.viewModel;
    LiveData<Integer> viewModelLoadingVisibility = null;
    java.lang.Integer viewModelLoadingVisibilityGet = null;
    int viewModelLoadingVisibilityInt = 0;
    LiveData<String> viewModelLastLoginMethodText = null;
    java.lang.String viewModelLastLoginMethodTextGet = null;
    LiveData<Integer> viewModelLastLoginMethodVisibility = null;
    java.lang.Integer viewModelLastLoginMethodVisibilityGet = null;
    int viewModelLastLoginMethodVisibilityInt = 0;
    boolean viewModelLoginInProgress = false;
    int viewModelLoginInProgressInt8Int0 = 0;
    LiveData<Integer> viewModelForceLogoutHiddenVisibility = null;
    java.lang.Integer viewModelForceLogoutHiddenVisibilityGet = null;
    int viewModelForceLogoutHiddenVisibilityInt = 0;
    LiveData<Integer> viewModelForceLogoutVisibility = null;
    java.lang.Integer viewModelForceLogoutVisibilityGet = null;
    int viewModelForceLogoutVisibilityInt = 0;

    // 0x7f covers all seven bits, so the read phase is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {
      // Each read block's mask is its own slot bit plus 0x60 (new view model or full
      // invalidation). Example: a lastLoginMethodText change sets 0x2. That matches only 0x62
      // among the masks, so only the subtitle text is re-read and set.
      if ((dirtyFlags & 0x61L) != 0) {
              if (viewModel != null) {
                // read viewModel.loadingVisibility
                viewModelLoadingVisibility = viewModel.getLoadingVisibility();
              }
              // Ties slot 0 to the current LiveData, or to null without a view model, so its later
              // changes arrive through onFieldChange.
              updateLiveDataRegistration(0, viewModelLoadingVisibility);

              if (viewModelLoadingVisibility != null) {
                // read viewModel.loadingVisibility.get()
                viewModelLoadingVisibilityGet = viewModelLoadingVisibility.getValue();
              }

              // A missing view model, LiveData or value unboxes to 0, which equals View.VISIBLE,
              // so the container is shown by default. The other visibility values unbox the same
              // way.
              viewModelLoadingVisibilityInt = ViewDataBinding.safeUnbox(viewModelLoadingVisibilityGet);
      }
      if ((dirtyFlags & 0x62L) != 0) {
              if (viewModel != null) {
                // read viewModel.lastLoginMethodText
                viewModelLastLoginMethodText = viewModel.getLastLoginMethodText();
              }
              updateLiveDataRegistration(1, viewModelLastLoginMethodText);

              if (viewModelLastLoginMethodText != null) {
                // read viewModel.lastLoginMethodText.get()
                viewModelLastLoginMethodTextGet = viewModelLastLoginMethodText.getValue();
              }
      }
      if ((dirtyFlags & 0x64L) != 0) {
              if (viewModel != null) {
                // read viewModel.lastLoginMethodVisibility
                viewModelLastLoginMethodVisibility = viewModel.getLastLoginMethodVisibility();
              }
              updateLiveDataRegistration(2, viewModelLastLoginMethodVisibility);

              if (viewModelLastLoginMethodVisibility != null) {
                // read viewModel.lastLoginMethodVisibility.get()
                viewModelLastLoginMethodVisibilityGet = viewModelLastLoginMethodVisibility.getValue();
              }

              viewModelLastLoginMethodVisibilityInt = ViewDataBinding.safeUnbox(viewModelLastLoginMethodVisibilityGet);
      }
      // isLoginInProgress is a plain getter, not a LiveData, so it has no slot. It is re-read only
      // on a new view model or a full invalidation, and a change in it alone does not update the
      // login button.
      if ((dirtyFlags & 0x60L) != 0) {
              if (viewModel != null) {
                // read viewModel.loginInProgress
                viewModelLoginInProgress = viewModel.isLoginInProgress();
              }
              if ((dirtyFlags & 0x60L) != 0) {
                      if (viewModelLoginInProgress) {
                              dirtyFlags |= 0x100L;
                      }
                      else {
                              dirtyFlags |= 0x80L;
                      }
              }
              // GONE while a login is in progress, VISIBLE otherwise
              viewModelLoginInProgressInt8Int0 = viewModelLoginInProgress ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0x68L) != 0) {
              if (viewModel != null) {
                // read viewModel.forceLogoutHiddenVisibility
                viewModelForceLogoutHiddenVisibility = viewModel.getForceLogoutHiddenVisibility();
              }
              updateLiveDataRegistration(3, viewModelForceLogoutHiddenVisibility);

              if (viewModelForceLogoutHiddenVisibility != null) {
                // read viewModel.forceLogoutHiddenVisibility.get()
                viewModelForceLogoutHiddenVisibilityGet = viewModelForceLogoutHiddenVisibility.getValue();
              }

              viewModelForceLogoutHiddenVisibilityInt = ViewDataBinding.safeUnbox(viewModelForceLogoutHiddenVisibilityGet);
      }
      if ((dirtyFlags & 0x70L) != 0) {
              if (viewModel != null) {
                // read viewModel.forceLogoutVisibility
                viewModelForceLogoutVisibility = viewModel.getForceLogoutVisibility();
              }
              updateLiveDataRegistration(4, viewModelForceLogoutVisibility);

              if (viewModelForceLogoutVisibility != null) {
                // read viewModel.forceLogoutVisibility.get()
                viewModelForceLogoutVisibilityGet = viewModelForceLogoutVisibility.getValue();
              }

              viewModelForceLogoutVisibilityInt = ViewDataBinding.safeUnbox(viewModelForceLogoutVisibilityGet);
      }
    }
    // The write phase reuses the read masks, so each view is touched only when the value it
    // depends on may have changed.
    if ((dirtyFlags & 0x61L) != 0) {
      this.container.setVisibility(viewModelLoadingVisibilityInt);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // The app bar follows forceLogoutHiddenVisibility, while the header text below follows
      // forceLogoutVisibility.
      this.appBar.setVisibility(viewModelForceLogoutHiddenVisibilityInt);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // Insets are applied only on a full invalidation (0x40), never in response to data changes.
      InsetterBindingAdapters.applyInsetsFromBooleans(this.appBar, false, false, false, false, false, false, false, false, false, false, true, false, false, false, false, false, false);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, viewModelLastLoginMethodTextGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      this.subtitleText.setVisibility(viewModelLastLoginMethodVisibilityInt);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      this.headerText.setVisibility(viewModelForceLogoutVisibilityInt);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      this.loginButton.setVisibility(viewModelLoginInProgressInt8Int0);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is still waiting for executeBindings.
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x40 is set, and every mask includes it, so all views refresh and the insets are
      // reapplied.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }
}
