/*
 * Binds one nullable string to a single TextView that is also the layout root. setText stores
 * mText, sets bit 0x1 and requests a rebind. executeBindings then writes the text when that bit or
 * the full-invalidation bit 0x2 is set. No observables are registered, so onFieldChange always
 * returns false.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorderel.android.data.BR;

public class TextBindingImpl extends TextBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView textView;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public TextBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    // One slot, holding the root TextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TextBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                          final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.textView = (TextView) bindings[0];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // The string is accepted under the variable id BR.title. Any other id returns false.
    if (BR.title == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setText(@Nullable final String Text) {
    this.mText = Text;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = mText;

    // 0x3 means the text changed or everything was invalidated. A null text is passed to the
    // adapter unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, text);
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
      // Bit 0x2 alone makes the next pass rewrite the text.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, @Nullable final Object observable,
      final int fieldId) {
    return false;
  }
}
