/*
 * Concrete binding that writes the text variable into the inherited TextView and sets the
 * click-listener variable on a button. Each setter records a dirty bit and requests a rebind.
 * executeBindings later takes a copy of the bits, clears them under the object lock, and updates
 * only the views whose bits were set. The constructor maps three views by index from the inflated
 * root and then calls invalidateAll, so the first pass applies both variables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClickableTextBindingImpl extends ClickableTextBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull private final ConstraintLayout rootLayout;
  @NonNull private final AppCompatButton button;

  // bit 0: text, bit 1: clickListener, bit 2: invalidate all
  private long dirtyFlags = -1L;

  public ClickableTextBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ClickableTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 1 of the mapped array is the TextView, index 0 is the root layout and index 2 is the
    // button, which matches the count of 3 passed to mapBindings.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.button = (AppCompatButton) bindings[2];
    this.button.setTag(null);
    this.textView.setTag(null);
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
    // 144 and 120 are variable ids; any other id stores nothing and returns false.
    if (144 == variableId) {
      setText((String) variable);
    } else if (120 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 0x02L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  public void setText(@Nullable java.lang.String text) {
    this.text = text;
    synchronized (this) {
      dirtyFlags |= 0x01L;
    }
    notifyPropertyChanged(144);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags inside the lock means a bit set by a setter during this pass
    // is not lost; it stays pending for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String textValue = text;
    View.OnClickListener listener = clickListener;
    // 0x6 is the listener bit plus the invalidate-all bit. After invalidateAll sets 0x4, 0x4 & 0x6
    // = 0x4, so the listener is applied even if setClickListener was never called.
    if ((dirtyFlags & 0x6L) != 0) {
      this.button.setOnClickListener(listener);
    }
    // 0x5 is the text bit plus the invalidate-all bit, so the text is written after a text change
    // or a full invalidation.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.textView, textValue);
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
      dirtyFlags = 0x04L;
    }
    requestRebind();
  }
}
