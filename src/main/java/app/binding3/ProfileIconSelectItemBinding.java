/*
 * Binds one selectable profile icon to a circular image. setClickListener and setIconState store
 * their variable, set dirty bit 0x1 or 0x2 and request a rebind. executeBindings then applies the
 * listener, and a border color plus photo URLs with geometry, to iconView. invalidateAll sets 0x4,
 * which both write blocks include, so a full pass rewrites everything. mClickListener and
 * mIconState are inherited from ProfileIconSelectBinding, and no observables are registered, so
 * only the setters cause updates.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.datetime.ViewUtilsKt;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.model.SecureDravaZoIcon;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectController;

import de.hdodenhof.circleimageview.CircleImageView;
import com.lorderel.android.data.BR;

public class ProfileIconSelectItemBinding extends ProfileIconSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Both views are found through mapBindings from the layout, so no id map is needed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final CircleImageView iconView;

  /**
   * This all-ones start value is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ProfileIconSelectItemBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    // Two slots: 0 is the ConstraintLayout root and 1 is the CircleImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ProfileIconSelectItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                       final Object[] bindings) {
    // 0 local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (CircleImageView) bindings[1];
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // BR.clickListener goes to setClickListener, and BR.data goes to setIconState. Any other id
    // returns false and changes nothing.
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.data == variableId) {
      setIconState((ProfileIconSelectController.SelectableIcon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIconState(@Nullable final ProfileIconSelectController.SelectableIcon IconState) {
    this.mIconState = IconState;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  public void setClickListener(@Nullable final View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    ProfileIconSelectController.SelectableIcon iconState = mIconState;
    SecureDravaZoIcon iconStateSecureDravaZoIcon = null;
    int iconStateSelectedColor = 0;
    KinuPhotoGeometry iconStatePhotoGeometry = null;
    PhotoUrls iconStatePhotoUrls = null;

    // 0x6 means the icon state changed or everything was invalidated. Reads are null-guarded in a
    // chain. A null state gives color 0 and null geometry and URLs. A null SecureDravaZoIcon gives
    // null URLs, while color and geometry still come from the state.
    if ((dirtyFlags & 0x6L) != 0) {

      if (iconState != null) {
        iconStateSecureDravaZoIcon = iconState.getSecureDravaZoIcon();
        iconStateSelectedColor = iconState.getDisplayColor();
        iconStatePhotoGeometry = iconState.getPhotoGeometry();
      }

      if (iconStateSecureDravaZoIcon != null) {
        iconStatePhotoUrls = iconStateSecureDravaZoIcon.getPhoto_urls();
      }
    }
    // 0x5 means the listener changed or everything was invalidated. The listener, null included,
    // is handed to the view unchanged.
    if ((dirtyFlags & 0x5L) != 0) {
      this.iconView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Color and photo are written together in this block, so a state with null parts passes 0
      // and nulls to both adapters.
      ViewUtilsKt.setCircleImageBorderColor(this.iconView, iconStateSelectedColor);
      BindingAdaptersKt.setPhotoUrls(this.iconView, iconStatePhotoUrls, iconStatePhotoGeometry);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 alone selects both write blocks.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, @Nullable final Object observable,
      final int fieldId) {
    // Nothing is observed, so no field change can mark this binding dirty.
    return false;
  }
}
