package ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import app.binding5.LayoutIds;

/**
 * Holds the EpoxyRecyclerView of recyclerLayout.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull View view) {
        // The default component is fetched but its result is discarded. The given view is bound
        // with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is chosen by LayoutIds.recyclerLayout and cast to this type.
        return (RecyclerBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.recyclerLayout);
    }

}
