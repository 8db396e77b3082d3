/*
 * Binds one row of the theme list: a title shown in its TextView and a click listener on the root
 * that passes the row's item id to SelectThemeViewModel.selectTheme. Title changes go through
 * dirty bits and a rebind pass. The view model and item id are plain fields, read only when the
 * row is clicked.
 */
package themebindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorderel.android.data.BR;
import com.lorderel.android.syreren.R;
import com.lorderel.android.syreren.study_theme.databinding.EpoxyThemeItemBinding;
import com.lorderel.android.syreren.study_theme.select_theme.SelectThemeViewModel;

/**
 * Shows the concern's title; a tap on the row calls viewModel.selectTheme(view, itemId).
 */
public class EpoxyThemeItemBindingImpl extends EpoxyThemeItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // mapBindings finds the title view by this id and stores it at index 1; index 0 is the root,
    // which fills the two slots counted in the constructor.
    sViewsWithIds.put(R.id.title, 1);
  }

  @NonNull
  private final View mboundView0;

  private final View.OnClickListener mCallback1 = new View.OnClickListener() {
    @Override
    public void onClick(View callbackArg_0) {
      // Reading both fields at click time uses the latest view model and id without a rebind. With
      // no view model the click does nothing, and a null id is unboxed to 0.
      SelectThemeViewModel viewModel = mViewModel;
      Integer itemId = mItemId;
      if (viewModel != null) {
        viewModel.selectTheme(callbackArg_0, androidx.databinding.ViewDataBinding.safeUnbox(itemId));
      }
    }
  };

  private long mDirtyFlags = -1L;

  public EpoxyThemeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private EpoxyThemeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 marks a full refresh and bit 0x1 a new title.
      mDirtyFlags = 0x10L;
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
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.itemId == variableId) {
      setItemId((Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((SelectThemeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setItemId(@Nullable Integer ItemId) {
    // No dirty bit or rebind is needed here, because the click listener reads this field when it
    // fires.
    this.mItemId = ItemId;
  }

  @Override
  public void setViewModel(@Nullable SelectThemeViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    // 0x11 matches a new title or a full refresh; for example, flags of 0x1 after setTitle write
    // the text but skip the listener.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.title, title);
    }
    // The listener is attached only on a full refresh because it never changes: the one instance
    // reads the current fields itself.
    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }
}
