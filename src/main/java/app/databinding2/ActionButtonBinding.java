/*
 * Binds a button layout to a loading flag and a click listener, both held in fields of the
 * ButtonBaseBinding parent. setClickHandler stores the listener, sets dirty bit 2 and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the instance lock, then puts
 * the listener on the button when bit 2 or bit 4 is set. The constructor receives the mapped views
 * as an array, with the container at index 0 and the button at index 1, and then marks everything
 * dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionButtonBinding extends ButtonBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout container;
    /**
     * Dirty bits guarded by synchronized(this): 2 means a new click handler and 4 means a full
     * invalidation.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of bound views, which matches the indices 0 and 1 that the private
        // constructor reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two ids it handles, 52 and 99; for any other id nothing
        // changes and it returns false.
        boolean variableSet = true;
        if (52 == variableId) {
            setLoading((Boolean) variable);
        } else if (99 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(Boolean loading) {
        // Writes the parent's field directly, with no dirty bit and no rebind request.
        this.booleanValue = loading;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            // Bit 2 falls inside mask 6 in executeBindings, so the next pass reapplies the
            // listener.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // pass sets bits for the next pass and none are lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener syrerenClickListener = this.clickListener;
        // Mask 6 covers bit 2 from setClickHandler and bit 4 from invalidateAll. For example,
        // flags of 2 give 2 & 6 = 2, so the listener is applied.
        if ((dirtyFlags & 6) != 0) {
            this.button.setOnClickListener(syrerenClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing into them; 4 falls inside mask 6, so the
            // listener is reapplied on the next pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1]);
        // Starts with every bit set until invalidateAll replaces the value with 4.
        this.mDirtyFlags = -1;
        // mapBindings has already located this view, so its tag is cleared.
        this.button.setTag((Object) null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
