/*
 * Shows a section header made of two texts, a "new" badge and the visibility of the whole row.
 * Each setter stores its value, raises its own bit and requests a rebind. executeBindings takes
 * and clears the flags, then updates only the views whose mask meets a raised bit. Because the
 * full-bind bit 0x10 lies inside every mask, a full pass touches all four views.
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
 * Generated form for layout epoxy_section_header: root 0 (visibility), new badge 1 (shown when isNew), title 2,
 * subtitle 3. Variables: title 0x1, subTitle 0x2, isNew 0x4, visibility 0x8; full bind 0x10.
 */
public class EpoxySectionHeaderBindingImpl extends EpoxySectionHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  // dirty flag
  private long mDirtyFlags = -1L;

  public EpoxySectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the LinearLayout root, and 1 to 3 are the TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EpoxySectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.subTitle == variableId) {
      setSubTitle((java.lang.String) variable);
    }
    else if (BR.isNew == variableId) {
      setIsNew((java.lang.Boolean) variable);
    }
    else if (BR.visibility == variableId) {
      setVisibility((java.lang.Integer) variable);
    }
    else {
      // An unknown id leaves every variable untouched and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setSubTitle(@Nullable java.lang.String SubTitle) {
    this.mSubTitle = SubTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.subTitle);
    super.requestRebind();
  }
  public void setIsNew(@Nullable java.lang.Boolean IsNew) {
    this.mIsNew = IsNew;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isNew);
    super.requestRebind();
  }
  public void setVisibility(@Nullable java.lang.Integer Visibility) {
    this.mVisibility = Visibility;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.visibility);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Uses the same lock as the setters, so a bit raised during the swap stays for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String subTitle = mSubTitle;
    java.lang.Boolean isNew = mIsNew;
    java.lang.Integer visibility = mVisibility;
    // Both start at 0, but each is written to a view only under the same mask that computed it, so
    // these defaults never reach a view.
    int isNewViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxVisibility = 0;

    // Mask 0x14 is the isNew bit plus full bind. safeUnbox turns a null Boolean into false, so a
    // null isNew hides the badge with GONE, which also frees its space.
    if ((dirtyFlags & 0x14L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(isNew) ? View.VISIBLE : View.GONE
      isNewViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(isNew) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. So after invalidateAll
    // with no visibility set, the row is shown.
    if ((dirtyFlags & 0x18L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(visibility)
      androidxDatabindingViewDataBindingSafeUnboxVisibility = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
    }
    // Applied only under mask 0x18, so changing the title alone (0x1) leaves the row's visibility
    // as it was.
    if ((dirtyFlags & 0x18L) != 0) {
      this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibility);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.mboundView1.setVisibility(isNewViewVISIBLEViewGONE);
    }
    // Mask 0x11 is the title bit or full bind, and a null title is passed straight to the adapter.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    // Mask 0x12 works the same way for the subtitle, independent of the title.
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, subTitle);
    }
  }
}
