/*
 * Binds the main screen's view model to a constraint layout that holds a frame container, bottom
 * navigation, a progress bar and several compose views. Setting the view model marks bit 0x2.
 * executeBindings then fetches the view model's getTopBannerVisibility LiveData and registers it
 * in local field slot 0, so later value changes come back through onFieldChange and onItemsChanged
 * as bit 0x1. The unboxed value becomes the visibility of the bottom bar layout. Bit 0x4, set by
 * invalidateAll, also triggers an inset setup on the content layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.ViewIds;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorderel.android.syreren.ui.main.MainViewModel;

import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class FragmentMainBindingImpl extends MainBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewIds = new SparseIntArray();
  
  /**
   * Bit 0x1 means the observed LiveData changed, 0x2 means the view model was replaced, and 0x4
   * means a full invalidate.
   */
  private long dirtyFlags = -1L;
  
  static {
    viewIds.put(ViewIds.frameContainer, 2);
    viewIds.put(ViewIds.bottomNavigation, 3);
    viewIds.put(ViewIds.composeView1, 4);
    viewIds.put(ViewIds.progressBar, 5);
    viewIds.put(ViewIds.composeView2, 6);
    viewIds.put(ViewIds.composeView3, 7);
    viewIds.put(ViewIds.composeView4, 8);
    viewIds.put(ViewIds.composeView5, 9);
  }
  
  public FragmentMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
  }
  
  private boolean onItemsChanged(MutableLiveData<Integer> liveData, int fieldId) {
    // Field id 0 is a whole-value change. Any other id returns false, so no rebind is scheduled.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field slot 0 is used, which matches the count of 1 passed to the superclass
    // constructor.
    switch (localFieldId) {
      case 0:
        return onItemsChanged((MutableLiveData<Integer>)object, fieldId);
    } 
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (153 == variableId) {
      setViewModel((MainViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(153);
    super.requestRebind();
  }
  
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    MainViewModel viewModel = this.viewModel;
    int bottomBarVisibility = 0;
    LiveData<Integer> viewModelBottomBarVisibility = null;
    // Any of the three bits requires the LiveData to be re-read, because the holder, its value or
    // everything may have changed.
    if ((dirtyFlags & 0x7L) != 0L) {
      if (viewModel != null)
        viewModelBottomBarVisibility = viewModel.getTopBannerVisibility(); 
      // Registering again in slot 0 moves the observer to the current LiveData, or drops it when
      // the view model or the LiveData is null.
      updateLiveDataRegistration(0, viewModelBottomBarVisibility);
      // safeUnbox turns a null value into 0, which equals View.VISIBLE, so the bar is shown when
      // there is no view model or no value yet.
      bottomBarVisibility = safeUnbox((viewModelBottomBarVisibility != null) ? viewModelBottomBarVisibility.getValue() : null);
    } 
    // Insets are applied only when 0x4 is set, that is after invalidateAll such as the one in the
    // constructor, and not on ordinary data changes.
    if ((dirtyFlags & 0x4L) != 0L)
      InsetterBindingAdapters.applyInsetsFromBooleans(this.contentLayout, false, false, true, false, true, false, false, false, false, false, false, false, false, false, false, false, false); 
    if ((dirtyFlags & 0x7L) != 0L)
      this.bottomBarLayout.setVisibility(bottomBarVisibility); 
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 and 1 are the views not listed in viewIds. The local field count of 1 reserves the
    // LiveData slot used by updateLiveDataRegistration.
    super(bindingComponent, root, 1, (ComposeView)bindings[6], (BottomNavigationView)bindings[3], (ConstraintLayout)bindings[0], (ComposeView)bindings[8], (ComposeView)bindings[7], (ComposeView)bindings[4], (FrameLayout)bindings[2], (ComposeView)bindings[9], (ProgressBar)bindings[5], (LinearLayout)bindings[1]);
    this.contentLayout.setTag(null);
    this.bottomBarLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
