/*
 * Concrete binding that writes its two string variables into the two inherited TextViews. Each
 * setter stores its value, sets its dirty bit, notifies observers of the property and requests a
 * rebind. executeBindings takes and clears the bits under the object lock and updates only the
 * views whose own bit, or the invalidate-all bit, is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TwoTextBindingImpl extends TwoTextBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull private final ConstraintLayout rootLayout;

  // bit 0: firstText, bit 1: secondText, bit 2: invalidate all
  private long dirtyFlags = -1L;

  public TwoTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TwoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root ConstraintLayout and indices 1 and 2 are the TextViews, with index 2
    // passed as the first view.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    this.firstTextView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 144 goes to setFirstText and 25 to setSecondText; any other id returns false.
    if (144 == variableId) {
      setFirstText((String) variable);
    } else if (25 == variableId) {
      setSecondText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSecondText(@Nullable java.lang.String secondText) {
    this.secondText = secondText;
    synchronized (this) {
      dirtyFlags |= 0x02L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  public void setFirstText(@Nullable java.lang.String firstText) {
    this.firstText = firstText;
    synchronized (this) {
      dirtyFlags |= 0x01L;
    }
    notifyPropertyChanged(144);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing inside the lock keeps a bit set by a concurrent setter pending for the
    // next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String firstValue = firstText;
    String secondValue = secondText;
    // 0x6 is the secondText bit plus invalidate-all, and 0x5 is the firstText bit plus
    // invalidate-all. After invalidateAll sets 0x4, both branches run.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.firstTextView, secondValue);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.secondTextView, firstValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 drops any pending bits, but 0x4 matches both masks, so both views are
      // rewritten.
      dirtyFlags = 0x04L;
    }
    requestRebind();
  }
}
