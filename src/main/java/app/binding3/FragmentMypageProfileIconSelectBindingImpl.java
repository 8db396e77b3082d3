/*
 * Binds a screen whose root CoordinatorLayout holds an app bar with a toolbar, a RecyclerView and
 * a next button. VIEW_IDS maps each child's view id to its slot in the array that mapBindings
 * fills, and the constructor hands those views to the base class. The only binding work is an
 * insets setup on the root, which runs when invalidateAll has set the full-refresh bit. The view
 * model is stored but never read here.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectViewModel;
import com.lorderel.android.data.BR;
import ui.epoxy.models.ViewIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class FragmentMypageProfileIconSelectBindingImpl extends FragmentMypageProfileIconSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.appBarLayout, 1);
        VIEW_IDS.put(ViewIds.toolbar, 2);
        VIEW_IDS.put(ViewIds.container, 3);
        VIEW_IDS.put(ViewIds.nextButton, 4);
    }

    private long dirtyFlags = -1;

    public FragmentMypageProfileIconSelectBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private FragmentMypageProfileIconSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (AppCompatButton) bindings[4]
                , (Toolbar) bindings[2]
        );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProfileIconSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileIconSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, so insets are applied on the first bind and after each
        // later invalidateAll, never because of setViewModel. The adapter always receives the same
        // fixed boolean arguments.
        if ((dirtyFlags & 0x2L) != 0) {
            InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinatorLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
