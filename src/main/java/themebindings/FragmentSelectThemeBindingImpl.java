/*
 * Binding for the theme-selection screen that exposes its toolbar and Epoxy list and holds a
 * SelectThemeViewModel. setViewModel only stores the model and no view here reads it, so
 * executeBindings just clears the refresh bit that invalidateAll sets.
 */
package themebindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorderel.android.data.BR;
import com.lorderel.android.syreren.R;
import com.lorderel.android.syreren.study_theme.databinding.FragmentSelectThemeBinding;
import com.lorderel.android.syreren.study_theme.select_theme.SelectThemeViewModel;

/**
 * The layout binds no expression: the view model is only held for the fragment.
 */
public class FragmentSelectThemeBindingImpl extends FragmentSelectThemeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // mapBindings stores the toolbar at index 1 and the list at index 2, after the root at index
    // 0, which fills the three slots requested in the constructor.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentSelectThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSelectThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base class's parameter order, so index 2 is passed before index 1.
    super(bindingComponent, root, 0
        , (EpoxyRecyclerView) bindings[2]
        , (Toolbar) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((SelectThemeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SelectThemeViewModel ViewModel) {
    // No dirty bit or rebind follows because no view here depends on the model, so
    // hasPendingBindings is unaffected.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the refresh bit is the whole pass; there are no views to update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
