/*
 * Binds one optional click listener onto the SyrerenText view of a layout whose root is a
 * ConstraintLayout. Setting the listener marks bit 0 dirty and requests a rebind, whether it is
 * set directly or through setVariable with id 90. invalidateAll marks bit 1 instead.
 * executeBindings takes and clears the flags under the instance lock and reapplies the listener
 * when either bit is set. The three view slots come from mapBindings, and VIEW_ID_MAP lets it
 * locate the extra TextView by id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenText;

import app.di.ViewIds;

public class EpoxyViewTodayRecipeSuggestionHeaderBindingImpl extends SyrerenTextBinding {

    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits: bit 0 is the click listener and bit 1 is a full rebind. It starts with every bit
     * set, but the constructor's invalidateAll replaces that with bit 1 alone.
     */
    private long mDirtyFlags = -1L;

    public EpoxyViewTodayRecipeSuggestionHeaderBindingImpl(
            DataBindingComponent component,
            View view
    ) {
        this(
                component, view,
                mapBindings(
                        component,
                        view,
                        3,
                        INCLUDES,
                        VIEW_ID_MAP
                )
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 1 alone still passes the 0x3 test in
            // executeBindings, so the current listener is reapplied anyway.
            mDirtyFlags = 1L << 1;
        }
        requestRebind();
    }

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();

    @Override
    protected boolean onFieldChange(int className, Object classElement, int firstArg) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (90 == variableId) {
            setOnTextClickListener((View.OnClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnTextClickListener(
            View.OnClickListener clickListener
    ) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L << 0;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setter running during this pass re-marks
            // its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        View.OnClickListener onTextClickListener = clickListener;
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs for either a listener change or a full rebind; a null listener is passed
            // through as is.
            this.syrerenText.setOnClickListener(onTextClickListener);
        }
    }

    private EpoxyViewTodayRecipeSuggestionHeaderBindingImpl(
            DataBindingComponent component,
            View root,
            Object[] data) {
        super(
                component,
                root,
                0,
                (SyrerenText) data[1],
                (TextView) data[2]
        );
        this.rootLayout = (ConstraintLayout) data[0];
        this.rootLayout.setTag(null);
        this.syrerenText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot 2 is located through this view id rather than a binding tag. Slots 0 and 1 are the
        // root layout and the SyrerenText.
        VIEW_ID_MAP.put(ViewIds.textViewId, 2);
    }

}
