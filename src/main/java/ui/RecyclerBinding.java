/*
 * Exposes the EpoxyRecyclerView of the recycler layout and offers static helpers that attach this
 * binding to an already inflated view.
 */
package ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import app.binding5.LayoutIds;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Takes a view that already exists and binds it; no layout is inflated here.
     */
    @NonNull
    public static RecyclerBinding inflate(@NonNull View view) {
        // The default component is fetched and the given view is bound
        // with that component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks the binding up through the recycler layout id; the cast fails if that id yields
        // another binding class.
        return (RecyclerBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.recyclerLayout);
    }

}
