/*
 * Binds a MenuViewModel to a search menu item. Tapping the item's root calls the view model's
 * onSearchClick with a navigation controller found from the tapped view. The setter marks bit 0x1
 * and invalidateAll marks bit 0x2; on either bit, executeBindings resets the root's click
 * listener. One MenuClickListener is created on first need and reused, and each pass points it at
 * the current view model.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.BindingIds;
import app.binding5.ViewIds;
import com.lorderel.android.syreren.home.new_home.menu.MenuViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public class EpoxySearchBindingImpl extends MenuItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Maps the icon view id to slot 1 of the bindings array, which the constructor casts to
        // SyrerenIcon.
        viewIds.put(ViewIds.icon, 1);
    }

    private final ConstraintLayout rootLayout;
    // View Listeners
    private MenuClickListener menuClickListener;
    private long dirtyFlags = -1L;

    public EpoxySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout variable id viewModel is routed to setMenuViewModel; any other id is rejected
        // with false.
        if (BindingIds.viewModel == variableId) {
            setMenuViewModel((MenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMenuViewModel(MenuViewModel menuViewModel) {
        this.menuViewModel = menuViewModel;
        synchronized (this) {
                this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuViewModel viewModel = this.menuViewModel;
        EpoxySearchBindingImpl.MenuClickListener viewModelOnSearchClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
        // With a null view model the local listener stays null, so the root's click listener is
        // removed. The cached listener keeps its previous view model but is no longer attached.
        if (viewModel != null) {
                // read viewModel::onSearchClick
        EpoxySearchBindingImpl.MenuClickListener viewModelOnSearchClickAndroidViewViewOnClickListener2 = menuClickListener;
                if (viewModelOnSearchClickAndroidViewViewOnClickListener2 == null) {
                    viewModelOnSearchClickAndroidViewViewOnClickListener2 = new MenuClickListener();
                    this.menuClickListener = viewModelOnSearchClickAndroidViewViewOnClickListener2;
                }
                // updateViewModel returns the listener itself here, because the view model is
                // non-null.
                viewModelOnSearchClickAndroidViewViewOnClickListener = viewModelOnSearchClickAndroidViewViewOnClickListener2.updateViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.rootLayout.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListener);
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
                // 0x2 lies inside the only mask, 0x3, so it forces the listener to be set on the
                // next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private EpoxySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The icon from slot 1 goes to the base; only the root's tag is cleared here.
        super(bindingComponent, root, 0, (SyrerenIcon) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static class MenuClickListener implements View.OnClickListener {
        private MenuViewModel viewModel;

        /**
         * Returning null for a null view model lets the caller pass the result straight to
         * setOnClickListener to clear the listener.
         */
        public MenuClickListener updateViewModel(MenuViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onSearchClick(app.links.NavControllerUtilsKtKt.findNavController(arg0));
        }
    }
}
