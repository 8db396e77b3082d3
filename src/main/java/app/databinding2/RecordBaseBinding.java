/*
 * Abstract binding for the record screen that holds an app bar, a ComposeView and a fragment
 * container, with a RecordViewModel that subclasses bind through setViewModel. Unlike the bases
 * that inflate, it attaches to a view tree that already exists: bind passes a null binding
 * component to bindInternal, which asks the framework for the binding of
 * ResourceIds.FRAGMENT_RECORD and casts it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.ui.main.record.RecordViewModel;

import app.di.ResourceIds;

public abstract class RecordBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;


    @NonNull
    public final ComposeView composeView;


    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected RecordViewModel viewModel;

    /**
     * The framework's layout mapping supplies the views in the order app bar, compose view,
     * fragment container, and the constructor only stores them as final fields.
     */
    protected RecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppBarLayout appBar, ComposeView composeView, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.composeView = composeView;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(@Nullable RecordViewModel viewModel);

    @NonNull
    public static RecordBaseBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    @NonNull
    public static RecordBaseBinding bindInternal(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // The view must be the root of ResourceIds.FRAGMENT_RECORD. The cast assumes that layout
        // resolves to a RecordBaseBinding subclass.
        return (RecordBaseBinding)
                        ViewDataBinding.bind(bindingComponent, view, ResourceIds.FRAGMENT_RECORD);
    }
}
