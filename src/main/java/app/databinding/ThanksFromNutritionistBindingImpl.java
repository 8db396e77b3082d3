/*
 * Binds a thank-you screen to a ThanksFromNutritionistViewModel. The view model's description
 * fills the title text, its muteIcon LiveData sets the logo image, and a logo click calls
 * toggleSound through mCallback. A muteIcon change, a new view model or invalidateAll sets bits in
 * mDirtyFlags, and executeBindings uses them to choose which views to refresh. The click listener,
 * insets and progress bar are set only on a full invalidation.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist.ThanksFromNutritionistViewModel;

import app.ui.models.BindingVariables;
import app.ui.models.ViewIds;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class ThanksFromNutritionistBindingImpl extends ThanksFromNutritionistBinding implements ClickListener.Listener {
  @Nullable private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;
    // Indexes 4 to 8 of the nine binding slots are looked up by view id. Indexes 0 to 3 are the
    // coordinator root, title text, progress bar and logo, whose tags the constructor clears.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(ViewIds.summaryVideo, 4);
    VIEWS_WITH_IDS.put(ViewIds.contentLayout, 5);
    VIEWS_WITH_IDS.put(ViewIds.summaryButton, 6);
    VIEWS_WITH_IDS.put(ViewIds.viewIdAppBar, 7);
    VIEWS_WITH_IDS.put(ViewIds.toolbar, 8);
  }

  @NonNull private final View.OnClickListener mCallback;
  /**
   * 0x1 means muteIcon changed (slot 0), 0x2 means the view model was replaced, and 0x4 means a
   * full invalidation.
   */
  private long mDirtyFlags;

  public ThanksFromNutritionistBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
  }

  private ThanksFromNutritionistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[7]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (CoordinatorLayout) bindings[0]
        , (AppCompatButton) bindings[6]
        , (PlayerView) bindings[4]
        , (ProgressBar) bindings[2]
        , (TextView) bindings[1]
        , (Toolbar) bindings[8]
        );
    this.mDirtyFlags = -1;
    this.logoView.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // mCallback is built from this binding with handler id 1. It is attached to the logo during
    // the first full bind.
    mCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  private boolean onChangeData0(LiveData data, int fieldId) {
    if (fieldId == BindingVariables.anyChangeId ) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData0((LiveData) object, fieldId);
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.viewModelId == variableId) {
      setViewModel((ThanksFromNutritionistViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ThanksFromNutritionistViewModel viewModel) {
    // Bit 0x2 lies in both masks 0x6 and 0x7, so the next pass re-reads both description and
    // muteIcon.
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewModelId);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int handlerId, View view) {
    ThanksFromNutritionistViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.toggleSound();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, so changes during binding wait for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    ThanksFromNutritionistViewModel viewModel = this.viewModel;
    SpannableStringBuilder viewModelDescription = null;
    LiveData<Integer> viewModelMuteIcon = null;
    int viewModelMuteIconJavaLangObjectNullViewModelMuteIconGetJavaLangObjectNullInt0 = 0;
    java.lang.Integer viewModelMuteIconGet = null;

    if ((dirtyFlags & 0x7L) != 0) {
            // description is a plain getter, not a LiveData, so it is re-read only on a new view
            // model or a full invalidation. A muteIcon change alone (0x1) skips it.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                      // read viewModel.description
                      viewModelDescription = viewModel.getDescription();
                    }
            }
            // Inside the outer 0x7 check, the mute icon is re-read on any dirty bit.
            if (viewModel != null) {
              // read viewModel.muteIcon
              viewModelMuteIcon = viewModel.getMuteIcon();
            }
            // Ties slot 0 to the current muteIcon LiveData, or to null without a view model, so
            // later icon changes come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelMuteIcon);

            if (viewModelMuteIcon != null) {
              // read viewModel.muteIcon.get()
              viewModelMuteIconGet = viewModelMuteIcon.getValue();
            }

            // A missing view model, LiveData or value unboxes to 0, and that 0 is passed as the
            // image resource id.
            viewModelMuteIconJavaLangObjectNullViewModelMuteIconGetJavaLangObjectNullInt0 = ViewDataBinding.safeUnbox(viewModelMuteIconGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.logoView.setOnClickListener(mCallback);
      InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinatorLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
      this.progressBar.setVisibility(View.VISIBLE);
      // The progress bar is shown with a fixed progress value. It is set only on a full
      // invalidation and never updated from data.
      this.progressBar.setProgress(0x58);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.logoView.setImageResource(viewModelMuteIconJavaLangObjectNullViewModelMuteIconGetJavaLangObjectNullInt0);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Without a view model, the title text is set from null.
      TextViewBindingAdapter.setText(this.titleText, viewModelDescription);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone satisfies all three masks, so everything is set up again, including the click
      // listener, insets and progress bar.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

}
