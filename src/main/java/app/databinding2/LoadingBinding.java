/*
 * Shows or hides a progress bar in a linear-layout footer according to the model's isRecipeLoading
 * LiveData. setModel, variable id 153, stores the model and marks bit 0x2. executeBindings reads
 * the LiveData and registers it in local field slot 0, so later value changes arrive as bit 0x1
 * through onFieldChange. It then sets the bar to VISIBLE when the value is true and to GONE
 * otherwise. invalidateAll sets bit 0x4, so the first pass runs even without a model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel;

public class LoadingBinding extends EpoxyViewPagedFoodsListFooterBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * No view is looked up by id; the root (slot 0) and the progress bar (slot 1) are both found by
   * their binding tags.
   */
  private static final SparseIntArray viewIds = null;
  
  private long dirtyFlags = -1L;
  
  @NonNull
  private final LinearLayout root;
  
  public LoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
  }
  
  private boolean onLoadingChanged(LiveData<Boolean> liveData, int fieldId) {
    // Only field id 0, a whole-value change, marks the loading state dirty.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onLoadingChanged((LiveData<Boolean>)object, fieldId);
    } 
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (153 == variableId) {
      setModel((SearchResultFoodsListViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  public void setModel(@Nullable SearchResultFoodsListViewModel Model) {
    this.viewModel = Model;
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
    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsRecipeLoadingGet = false;
    SearchResultFoodsListViewModel model = this.viewModel;
    int bindingAdapterVisibleisRecipeLoadingAndroidViewViewGoneAndroidViewViewVisible = 0;
    LiveData<Boolean> viewModelIsRecipeLoading = null;
    // Any of bits 0x1, 0x2 or 0x4 means the loading flag must be re-read from the current model.
    if ((dirtyFlags & 0x7L) != 0L) {
      if (model != null)
        viewModelIsRecipeLoading = model.isRecipeLoading(); 
      // Registering again keeps the observer on the current LiveData, or removes it when the model
      // or the LiveData is null.
      updateLiveDataRegistration(0, viewModelIsRecipeLoading);
      // safeUnbox maps a null Boolean to false, so a missing model or an unset value hides the
      // bar.
      androidxDatabindingViewDataBindingSafeUnboxViewmodelIsRecipeLoadingGet = safeUnbox((viewModelIsRecipeLoading != null) ? viewModelIsRecipeLoading.getValue() : null);
      if ((dirtyFlags & 0x7L) != 0L)
        if (androidxDatabindingViewDataBindingSafeUnboxViewmodelIsRecipeLoadingGet) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }  
      // The progress bar is shown only while loading
      bindingAdapterVisibleisRecipeLoadingAndroidViewViewGoneAndroidViewViewVisible = androidxDatabindingViewDataBindingSafeUnboxViewmodelIsRecipeLoadingGet ? View.VISIBLE : View.GONE;
    } 
    // Uses the same mask as the read; with flags 0x4 and no model the flag is false, so the bar is
    // set to GONE.
    if ((dirtyFlags & 0x7L) != 0L)
      this.progressBar.setVisibility(bindingAdapterVisibleisRecipeLoadingAndroidViewViewGoneAndroidViewViewVisible); 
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
  
  private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ProgressBar)bindings[1]);
    this.progressBar.setTag(null);
    this.root = (LinearLayout)bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
