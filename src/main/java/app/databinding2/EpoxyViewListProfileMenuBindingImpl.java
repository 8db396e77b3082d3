/*
 * Binds a clickable profile menu row: the root ConstraintLayout takes a click listener and a
 * TextView shows a text. Each setter stores its value, sets its dirty bit (0 for the listener, 1
 * for the text), notifies observers and requests a rebind. invalidateAll sets bit 2, which means
 * refresh everything. executeBindings takes and clears the flags under the lock and then updates
 * only what changed. A divider view found by ID is passed to the superclass and is not bound here.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding5.ViewIds;

public class EpoxyViewListProfileMenuBindingImpl extends ClickableViewBinding  {

    private final ConstraintLayout rootLayout;
    private final TextView titleView;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider has an ID and no binding expression, so it is found through this map and
        // placed in slot 2; the root and the title take slots 0 and 1.
        sViewsWithIds.put(ViewIds.divider, 2);
    }

    private long dirtyFlags = -1L;

    public EpoxyViewListProfileMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 80 and 81 go to the typed setters; any other id returns false.
        if (80 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (81 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // Setting the flag under the same lock that executeBindings uses keeps a change made
        // during a pass from being wiped out when that pass clears the flags.
        synchronized(this) {
            dirtyFlags |= 0b0001;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            dirtyFlags |= 0b0010;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0b0000;
        }
        View.OnClickListener clickListener = this.mClickListener;
        String text = this.mText;
        // Example: after setText alone the flags are 0b0010. That value ANDed with 0b0101 is 0, so
        // the listener is left alone, and ANDed with 0b0110 it is not 0, so the title is updated.
        if ((dirtyFlags & 0b0101) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0b0110) != 0) {
            // A null text is passed on as well, so clearing the text also clears the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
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
            dirtyFlags = 0b0100;
        }
        requestRebind();
    }

    private EpoxyViewListProfileMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the divider found through sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidate all results
        invalidateAll();
    }
}
