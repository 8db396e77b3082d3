/*
 * Connects an activity layout to its views without any observable data. The constructor maps the
 * root and three id-tagged views into the parent binding. The dirty-flag methods only track
 * whether a rebind was requested. executeBindings writes nothing to the views, so a rebind only
 * clears the pending state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.di.ViewIds;
import com.airbnb.lottie.LottieAnimationView;

public class ActivityMainBindingImpl extends LottieBinding {

    private static final IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array filled by mapBindings; slot 0 is the
     * root, so the ids use slots 1 to 3.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.layout, 1);
        VIEWS_WITH_IDS.put(ViewIds.lottieView, 2);
        VIEWS_WITH_IDS.put(ViewIds.textView, 3);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces it with the single full-rebind bit 0x1.
     */
    private long dirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable slots, which is why onFieldChange always reports no change.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[1]
        );
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although no variable is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
