/*
 * Binds a title string and a click listener onto a layout made of a LinearLayout container and one
 * TextView. setTitle and setClickHandler store the value, set a dirty bit and request a rebind.
 * executeBindings then applies only the parts whose bits are set. The local field count is 0, so
 * nothing is observed and onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.models.BindingVariables;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabelActionBindingImpl extends TitledContainerBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit meanings: 0x1 title, 0x2 click handler, 0x4 full rebind. The constructor's invalidateAll
   * replaces the initial -1 with 0x4.
   */
  private long mDirtyFlags = -1L;

  /**
   * The TextView in binding slot 1 has no field in the base class, so it is held here.
   */
  private final TextView mboundView1;

  public LabelActionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Two variable ids are handled. Any other id returns false.
    if (BindingVariables.name == variableId) {
      setTitle((java.lang.String) variable);
    } else if (com.lorderel.android.data.BR.onClick == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies under the title id, although the value arrives through setVariable with the name
    // id.
    notifyPropertyChanged(BindingVariables.titleVariable);
    super.requestRebind();
  }

  public void setClickHandler(View.OnClickListener ClickHandler) {
    this.clickListener = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.clickHandlerVariable);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock keeps a change made during the pass for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Title = title;
    android.view.View.OnClickListener ClickHandler = clickListener;
    // 0x5 is title or full rebind, and 0x6 is handler or full rebind. Example: after only
    // setClickHandler, flags are 0x2, so 0x2 & 0x5 is 0 and the text is left alone, while 0x2 &
    // 0x6 is 2 and the listener is set.
    long dirtyFlagsForTextView = (dirtyFlags & 0x5L);

    long dirtyFlagsForcontainer = (dirtyFlags & 0x6L);
    if ((dirtyFlagsForTextView) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, Title);
    }
    if ((dirtyFlagsForcontainer) != 0) {
        container.setOnClickListener(ClickHandler);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is in both masks, so a full rebind writes the text and the listener.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private LabelActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Binding slot 0 is the root LinearLayout, passed to the base class as the container.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    this.container.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
