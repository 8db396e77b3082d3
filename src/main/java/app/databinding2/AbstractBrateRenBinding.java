/*
 * Base binding for the FRAGMENT_DRAFT_MENU_ALL_NUTRITION layout. It exposes two RecyclerViews and
 * a Toolbar and keeps a BrateRenViewModel slot that a concrete subclass fills through
 * setViewModel. Callers create it through the static inflate methods, which inflate that layout
 * resource and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;

import com.lorderel.android.syreren.ui.main.menu.BrateRenViewModel;

public abstract class AbstractBrateRenBinding extends ViewDataBinding {

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public final Toolbar toolbar;

    protected BrateRenViewModel mViewModel;

    protected AbstractBrateRenBinding(Object component, View root, int localFieldCount, RecyclerView primaryList, RecyclerView secondaryList, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.toolbar = toolbar;
    }

    /**
     * Convenience overload that delegates to the four-argument inflate with a null binding
     * component.
     */
    public static AbstractBrateRenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AbstractBrateRenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // inflateInternal inflates the layout and returns the binding generated for it. The cast
        // throws ClassCastException if that layout is bound to a class outside this hierarchy.
        return (AbstractBrateRenBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.FRAGMENT_DRAFT_MENU_ALL_NUTRITION, root, attachToRoot, dataBindingComponent);
    }

    public abstract void setViewModel(BrateRenViewModel viewModel);
}
