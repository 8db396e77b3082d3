/*
 * Binds a toolbar layout with a progress bar and a header image, using the ToolbarBinding
 * variables. titleRes and progressVisibility each set a dirty bit and request a rebind.
 * executeBindings applies the progress bar's visibility and progress from them, and loads the
 * header drawable only on a full refresh (0x10).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.adapters.ImageAdapters;
import com.lorderel.android.data.BR;
import com.lorderel.android.syreren.R;

public class ProgressToolbarBinding extends ToolbarBinding {

  public ProgressToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are located by tag: slot 0 is the toolbar root, 1 the progress bar and 2 the
    // header image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProgressToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (ImageView) bindings[2]
        , (Toolbar) bindings[0]
        );
    this.progressBar.setTag(null);
    this.headerImage.setTag(null);
    this.toolbar.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variable_set = true;
    if (BR.iconRes == variableId) {
      // Integer variables are unboxed, so a null value for these ids throws NullPointerException.
      setIconRes((int) variable);
    }
    else if (BR.titleRes == variableId) {
      setTitleRes((int) variable);
    }
    else if (BR.navigationClickListener == variableId) {
      setNavigationClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.progressVisibility == variableId) {
      setProgressVisibility((int) variable);
    }
    else {
      variable_set = false;
    }
    return variable_set;
  }

  @Override
  public void setIconRes(int iconRes) {

    this.iconRes = iconRes;
  }

  @Override
  public void setNavigationClickListener(@Nullable View.OnClickListener navigationClickListener) {

    this.navigationClickListener = navigationClickListener;
  }

  @Override
  public void setTitleRes(int titleRes) {

    // Bit 0x2 routes this value to the progress bar's progress in executeBindings.
    this.titleRes = titleRes;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.titleRes);
    super.requestRebind();
  }

  @Override
  public void setProgressVisibility(int progressVisibility) {

    // Bit 0x8, together with the full-refresh bit, selects the visibility write.
    this.progressVisibility = progressVisibility;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.progressVisibility);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // read
    int titleRes = this.titleRes;
    int progressVisibility = this.progressVisibility;

    // compute
    boolean staticFlag = (dirtyFlags & 0x10L) != 0;

    // apply
    if ((dirtyFlags & 0x18L) != 0) {
      // Example: setProgressVisibility(View.GONE) sets 0x8, so mask 0x18 matches and only the
      // visibility is written; the progress and image are left as they were.
      this.progressBar.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.progressBar.setProgress(titleRes);
    }
    if (staticFlag) {
      // The header image is set once per full refresh because its drawable resource is fixed. It
      // is loaded through AppCompatResources with centerCrop scaling.
      ImageAdapters.bindImage(this.headerImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.headerImage.getContext(), R.drawable.registration_toolbar_header), "centerCrop");
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing the flags with 0x10 alone makes the next pass write visibility, progress and
      // image, because 0x10 is in both masks and is the static flag.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
