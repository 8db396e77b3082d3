/*
 * Binds a dialog layout that holds a SollaRioCustomView and five text views, with no variables and
 * no expressions. The binding only finds the views and keeps dirty-state bookkeeping.
 * invalidateAll marks it dirty and requests a rebind; executeBindings then just clears the flag
 * and writes nothing to the views.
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

import com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioCustomView;

import app.di.ViewIds;

public class FragmentDialogPfcBalanceBindingImpl extends SollaRioBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * The six non-root children are found by id and placed at indices 1 to 6; index 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;


    static {
        includes = null;

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.sollaRioView, 1);
        viewsWithIds.put(ViewIds.pfcHeaderText, 2);
        viewsWithIds.put(ViewIds.pfcStartText, 3);
        viewsWithIds.put(ViewIds.pfcCenterText, 4);
        viewsWithIds.put(ViewIds.pfcEndText, 5);
        viewsWithIds.put(ViewIds.pfcFooterText, 6);
    }

    public FragmentDialogPfcBalanceBindingImpl(@NonNull DataBindingComponent var1, @NonNull View var2) {
        // Seven slots: the root plus six children.
        this(var1, var2, mapBindings(var1, var2, 7, includes, viewsWithIds));
    }


    @Override
    protected boolean onFieldChange(int var1, @Nullable Object var2, int var3) {
        return false;
    }


    @Override
    public boolean setVariable(int var1, @Nullable Object var2) {
        // The layout declares no variables
        return true;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does; after it, hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = 0;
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
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private FragmentDialogPfcBalanceBindingImpl(DataBindingComponent var1, View var2, Object[] var3) {
        // The 0 is the number of observed local fields.
        super(var1, var2, 0, (TextView) var3[3], (TextView) var3[4],

                (TextView) var3[5], (SollaRioCustomView) var3[1],
                (TextView) var3[2], (TextView) var3[6]);

        this.rootLayout = (ConstraintLayout) var3[0];
        this.rootLayout.setTag(null);
        this.setRootTag(var2);
        this.invalidateAll();
    }

}
