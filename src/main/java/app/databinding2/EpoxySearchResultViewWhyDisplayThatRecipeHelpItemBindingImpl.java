/*
 * Binds a ConstraintLayout row holding a SyrerenIcon and a TextView, and applies one variable, a
 * click listener, to the root layout. setVariable sends id 99 to setClickListener, which stores
 * the listener, marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2. executeBindings
 * takes and clears the flags under the lock, then sets the listener when either bit is present.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.di.IdRes;

import com.lorderel.android.util.ui.SyrerenIcon;

public class EpoxySearchResultViewWhyDisplayThatRecipeHelpItemBindingImpl extends SyrerenIconBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.syrerenIconText, 1);
    sViewsWithIds.put(IdRes.syrerenIcon, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public EpoxySearchResultViewWhyDisplayThatRecipeHelpItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the text at 1 and the icon at 2, as set in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 99: click listener variable id
    if (99 == variableId) {
      // The cast throws ClassCastException if an object that is not a listener arrives under id
      // 99.
      setClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets a fresh
      // bit for the next pass, and that change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    if ((dirtyFlags & 0x3L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing can drop bit 0x1, but 0x2 alone passes the 0x3 test, so the
      // current listener, even null, is still applied.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private EpoxySearchResultViewWhyDisplayThatRecipeHelpItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SyrerenIcon) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
