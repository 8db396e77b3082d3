/*
 * Binds an already inflated recycler-and-toolbar layout and exposes its list and toolbar views.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import res.LayoutIds;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    protected RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static RecyclerToolbarBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static RecyclerToolbarBinding bind(View view, Object component) {
        // ViewDataBinding.bind looks up the binding registered for this layout id and attaches it
        // to the existing view; the cast relies on that registered binding being this type.
        return (RecyclerToolbarBinding)bind(component, view, LayoutIds.recycler_toolbar);
    }
}
