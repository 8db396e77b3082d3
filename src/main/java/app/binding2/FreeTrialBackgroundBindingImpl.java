/*
 * Concrete binding that loads the held drawable into the photo image with a centre-crop scale type
 * and binds nothing else. The constructor maps the inflated views into a seven-slot array, stores
 * them in the base fields and calls invalidateAll, so the first executeBindings loads the image.
 * After that, setBackgroundDrawable marks bit 0x1 and requests a rebind, and executeBindings
 * redraws when bit 0x1 or the invalidate bit 0x2 is set.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.BR;
import res.ViewIds;
import app.datetime.ViewUtilsKt;

public class FreeTrialBackgroundBindingImpl extends FreeTrialBackgroundBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 2 to 6 are found by view id. Slot 0 is the root, and slot 1, the photo image, is not
    // listed, so mapBindings finds it by its binding tag.
    sViewsWithIds.put(ViewIds.message_text, 2);
    sViewsWithIds.put(ViewIds.subtitle_text, 3);
    sViewsWithIds.put(ViewIds.primary_button, 4);
    sViewsWithIds.put(ViewIds.secondary_button, 5);
    sViewsWithIds.put(ViewIds.close_button, 6);
  }
  // views
  @NonNull
  private final ScrollView rootScrollView;

  // bit flags of the values that still have to be bound
  private long mDirtyFlags = -1L;

  public FreeTrialBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FreeTrialBackgroundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means this layout observes no LiveData or observable fields, so
    // onFieldChange never has work to do.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (Button) bindings[6]
        );
    this.photoImage.setTag(null);
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone already matches the
      // 0x3 mask in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setBackgroundDrawable(@Nullable Drawable backgroundDrawable) {
    this.backgroundDrawable = backgroundDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.backgroundDrawable);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.backgroundDrawable == variableId) {
      setBackgroundDrawable((Drawable) variable);
    }
    else {
      // Unknown ids return false so the caller can tell that the variable does not belong to this
      // layout.
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter called while the image loads
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable backgroundDrawable = this.backgroundDrawable;

    if ((dirtyFlags & 0x3L) != 0) {



      ViewUtilsKt.loadImageWithScaleType(this.photoImage, backgroundDrawable, "centerCrop");
    }
  }
}
