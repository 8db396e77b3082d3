/*
 * Binds a recipe-list screen made of a coordinator layout root with a toolbar and a recycler view.
 * setViewModel, variable id 153, stores the view model and marks bit 0x2. executeBindings then
 * reads the view model's title LiveData and registers it in local field slot 0, so later title
 * changes come back through onFieldChange as bit 0x1. It sets the toolbar title from the current
 * value. Bit 0x4 from invalidateAll also applies insets to the root.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import res.ViewIds;

import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesViewModel;

import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class IndiceRecipesBinding extends BasicRecipeIndiceRecipesBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewIds = new SparseIntArray();
  
  /**
   * Bit 0x1 means the title value changed, 0x2 means the view model changed, and 0x4 means a full
   * invalidate.
   */
  private long dirtyFlags = -1L;
  
  @NonNull
  private final CoordinatorLayout coordinatorRoot;
  
  static {
    viewIds.put(ViewIds.recyclerView, 2);
  }
  
  public IndiceRecipesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
  }
  
  private boolean onTitleChanged(LiveData<String> liveData, int fieldId) {
    // Only field id 0, a whole-value change, marks the title dirty; other ids return false and no
    // rebind follows.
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
        return onTitleChanged((LiveData<String>)object, fieldId);
    } 
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (153 == variableId) {
      setViewModel((BasicRecipeIndiceRecipesViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  public void setViewModel(@Nullable BasicRecipeIndiceRecipesViewModel ViewModel) {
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
    BasicRecipeIndiceRecipesViewModel viewModel = this.viewModel;
    String viewModelTitleGet = null;
    LiveData<String> viewModelTitle = null;
    // Any of the three bits requires the title to be re-read: a new title value (0x1), a new view
    // model (0x2) or a full pass (0x4).
    if ((dirtyFlags & 0x7L) != 0L) {
      if (viewModel != null)
        viewModelTitle = viewModel.getTitle(); 
      // Registration is repeated on each pass so the observer follows the current LiveData, or is
      // dropped when there is none.
      updateLiveDataRegistration(0, viewModelTitle);
      // With no view model or no LiveData the title stays null, and the toolbar is given a null
      // title.
      if (viewModelTitle != null)
        viewModelTitleGet = viewModelTitle.getValue(); 
    } 
    // Insets are applied only on passes where bit 0x4 is set.
    if ((dirtyFlags & 0x4L) != 0L)
      InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinatorRoot, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false); 
    if ((dirtyFlags & 0x7L) != 0L)
      this.toolbar.setTitle(viewModelTitleGet); 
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
  
  private IndiceRecipesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves the title LiveData slot. The toolbar is slot 1, the
    // recycler view slot 2 (from viewIds) and the root slot 0.
    super(bindingComponent, root, 1, (RecyclerView)bindings[2], (Toolbar)bindings[1]);
    this.coordinatorRoot = (CoordinatorLayout)bindings[0];
    this.coordinatorRoot.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
