/*
 * Binds the video card. The player frame gets the click listener, the progress bar's visibility
 * comes from the view model's bufferingState LiveData, and the text view gets the title. The
 * LiveData is observed as local field 0. When it changes, onChangeViewModelBufferingState sets bit
 * 0x1 and the base binding schedules a pass, so buffering updates reach the view without any
 * setter call. setKonafuuni only stores its value, with no dirty bit and no rebind. invalidateAll
 * sets 0x20, which every mask contains.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorderel.android.data.BR;

/**
 * Generated form for layout epoxy_basic_recipe_video_player: player frame 1 (click; it holds the PlayerView the
 * fragment looks up by id), buffering progress 2, title 3. Local field 0 is viewModel.bufferingState (0x1);
 * variables: title 0x2, konafuuni (read by the fragment only) 0x4, videoClickListener 0x8, viewModel 0x10; full
 * bind 0x20.
 */
public class EpoxyBasicRecipeVideoPlayerBindingImpl extends EpoxyBasicRecipeVideoPlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @NonNull
  private final android.widget.ProgressBar mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  // dirty flag
  private long mDirtyFlags = -1L;

  public EpoxyBasicRecipeVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EpoxyBasicRecipeVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the slot that executeBindings registers the bufferingState LiveData into.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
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
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.konafuuni == variableId) {
      setKonafuuni((com.lorderel.android.data.model.Konafuuni) variable);
    }
    else if (BR.videoClickListener == variableId) {
      setVideoClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.lorderel.android.syreren.home.new_home.basics.VideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setKonafuuni(@Nullable com.lorderel.android.data.model.Konafuuni Konafuuni) {
    // No flag and no notification, so changing this alone triggers no pass. executeBindings never
    // reads it.
    this.mKonafuuni = Konafuuni;
  }
  public void setVideoClickListener(@Nullable android.view.View.OnClickListener VideoClickListener) {
    this.mVideoClickListener = VideoClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.videoClickListener);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.lorderel.android.syreren.home.new_home.basics.VideoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The viewModel bit is part of the buffering mask 0x31, so a new view model makes the pass
      // re-read and re-register its LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBufferingState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBufferingState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBufferingState, int fieldId) {
    // Only a change reported as BR._all sets the buffering bit. Any other id returns false and
    // schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    android.view.View.OnClickListener videoClickListener = mVideoClickListener;
    com.lorderel.android.syreren.home.new_home.basics.VideoViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelBufferingState = null;
    java.lang.Integer viewModelBufferingStateGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelBufferingStateGetValue = 0;

    if ((dirtyFlags & 0x31L) != 0) {
      if (viewModel != null) {
        // read viewModel.bufferingState
        viewModelBufferingState = viewModel.getBufferingState();
      }
      // This runs even when the LiveData is null, so replacing or clearing the view model
      // unregisters the old LiveData instead of leaving it observed.
      updateLiveDataRegistration(0, viewModelBufferingState);

      if (viewModelBufferingState != null) {
        // read viewModel.bufferingState.getValue()
        viewModelBufferingStateGetValue = viewModelBufferingState.getValue();
      }
      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bufferingState.getValue())
      androidxDatabindingViewDataBindingSafeUnboxViewModelBufferingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBufferingStateGetValue);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // The click is set on the player frame (view 1), not on the root row.
      this.mboundView1.setOnClickListener(videoClickListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Gated on 0x31, so a LiveData change (bit 0x1) touches only the progress bar and leaves the
      // title and listener as they are.
      this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBufferingStateGetValue);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // Rebinds on the title bit 0x2 or a full bind.
      TextViewBindingAdapter.setText(this.mboundView3, title);
    }
  }
}
