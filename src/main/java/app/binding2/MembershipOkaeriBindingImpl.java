/*
 * Connects the inflated view tree to a drawable and a MembershipOkaeriViewModel. Each setter
 * records a dirty bit and requests a rebind, and executeBindings later uses those bits to load the
 * image and attach the close listener. A click on the close button comes back through
 * _internalCallbackOnClick to the view model. dirtyFlags is the shared state, and it is read and
 * cleared under the object's lock so that concurrent setters cannot lose bits.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.billing.ui.okaeri.MembershipOkaeriViewModel;

import callback.ClickListener;
import app.datetime.ViewUtilsKt;
import com.lorderel.android.data.BR;
import res.ViewIds;

public class MembershipOkaeriBindingImpl extends MembershipOkaeriBinding implements ClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Title and message are found by view ID and stored at slots 3 and 4 of the five-slot array
    // that mapBindings fills, which the private constructor then reads.
    sViewsWithIds.put(ViewIds.title, 3);
    sViewsWithIds.put(ViewIds.message, 4);
  }

  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  private final ImageView imageView;

  private final View.OnClickListener clickCallback;

  /**
   * Bit 0x1 marks the drawable, 0x2 the view model and 0x4 a full invalidation; the constructor
   * replaces the initial -1 through invalidateAll.
   */
  private long dirtyFlags = -1L;

  public MembershipOkaeriBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count passed up is 0), so there is
    // never a change to report here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.drawable == variableId) {
      setDrawable((Drawable) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MembershipOkaeriViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDrawable(Drawable drawable) {
    this.drawable = drawable;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.drawable);
    super.requestRebind();
  }

  @Override
  public void setViewModel(MembershipOkaeriViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
    MembershipOkaeriViewModel viewModel1 = viewModel;

    boolean viewModelJavaLangObjectNull = false;

    // The callback id is not checked because only one listener (id 1) exists; a click while no
    // view model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel1) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel1.navigateHome(callbackArg_1);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.graphics.drawable.Drawable drawable = this.drawable;

    // Example: setDrawable and then setViewModel before a pass leave 0x3. Then 0x3 & 0x5 is 0x1,
    // so the image reloads, while 0x3 & 0x4 is 0, so the listener is not reattached. A view model
    // change on its own updates no view, because the click handler reads viewModel at click time.
    if ((dirtyFlags & 0x5L) != 0) {



          ViewUtilsKt.loadImageWithScaleType(this.imageView, drawable, "centerCrop");
    }
    if ((dirtyFlags & 0x4L) != 0) {

          this.closeButton.setOnClickListener(clickCallback);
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
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

    private MembershipOkaeriBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }
}
