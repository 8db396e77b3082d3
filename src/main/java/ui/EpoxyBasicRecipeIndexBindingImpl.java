/*
 * Binds one row. The root gets the click listener, the image gets a photo from photoUrls and
 * geometry, the text gets the title, and a divider view is hidden when isLast is true. Each setter
 * ORs its own bit, from 0x1 to 0x10, into mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the flags and runs each view update whose mask overlaps them. invalidateAll sets only
 * 0x20, which every mask contains.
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
import com.lorderel.android.data.util.BindingAdaptersKt;

/**
 * Generated form for layout epoxy_basic_recipe_index: root 0 (click), photo 1, title 2, divider 3 (gone on the last
 * row). Variables: geometry 0x1, photoUrls 0x2, title 0x4, onClick 0x8, isLast 0x10; full bind 0x20.
 */
public class EpoxyBasicRecipeIndexBindingImpl extends EpoxyBasicRecipeIndexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.view.View mboundView3;

  // dirty flag
  private long mDirtyFlags = -1L;

  public EpoxyBasicRecipeIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, one per bound view, the divider included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EpoxyBasicRecipeIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the initial -1 with the single full-bind bit, which is enough because every
      // update mask includes 0x20.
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
    if (BR.geometry == variableId) {
      setGeometry((com.lorderel.android.data.model.KinuPhotoGeometry) variable);
    }
    else if (BR.photoUrls == variableId) {
      setPhotoUrls((com.lorderel.android.data.model.PhotoUrls) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.isLast == variableId) {
      setIsLast((java.lang.Boolean) variable);
    }
    else {
      // Ids this layout does not use are reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  public void setGeometry(@Nullable com.lorderel.android.data.model.KinuPhotoGeometry Geometry) {
    this.mGeometry = Geometry;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.geometry);
    super.requestRebind();
  }
  public void setPhotoUrls(@Nullable com.lorderel.android.data.model.PhotoUrls PhotoUrls) {
    this.mPhotoUrls = PhotoUrls;
    synchronized(this) {
      // Photo URLs share the photo step with geometry (0x23), so changing either one reloads the
      // image with both current values.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.photoUrls);
    super.requestRebind();
  }
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }
  public void setIsLast(@Nullable java.lang.Boolean IsLast) {
    this.mIsLast = IsLast;
    synchronized(this) {
      // isLast drives only the divider, through mask 0x30.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.isLast);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one lock keeps bits set by a concurrent setter for the following
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorderel.android.data.model.KinuPhotoGeometry geometry = mGeometry;
    com.lorderel.android.data.model.PhotoUrls photoUrls = mPhotoUrls;
    java.lang.String title = mTitle;
    android.view.View.OnClickListener onClick = mOnClick;
    java.lang.Boolean isLast = mIsLast;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsLast = false;
    int isLastViewGONEViewVISIBLE = 0;

    // safeUnbox maps a null isLast to false, so the divider stays VISIBLE; only true hides it.
    if ((dirtyFlags & 0x30L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(isLast)
      androidxDatabindingViewDataBindingSafeUnboxIsLast = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
      // read androidx.databinding.ViewDataBinding.safeUnbox(isLast) ? View.GONE : View.VISIBLE
      isLastViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // The listener is reattached only when the onClick bit (0x8) or a full bind is pending.
    if ((dirtyFlags & 0x28L) != 0) {
      this.mboundView0.setOnClickListener(onClick);
    }
    // For example, flags 0x1 (geometry) give 0x1 & 0x23 ≠ 0, so the photo rebinds, while 0x1 &
    // 0x24 = 0 leaves the title untouched.
    if ((dirtyFlags & 0x23L) != 0) {
      BindingAdaptersKt.setPhotoUrls(this.mboundView1, photoUrls, geometry);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // GONE rather than INVISIBLE, so the last row reserves no space for the divider.
      this.mboundView3.setVisibility(isLastViewGONEViewVISIBLE);
    }
  }
}
