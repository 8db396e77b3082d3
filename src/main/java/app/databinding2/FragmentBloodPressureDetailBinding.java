/*
 * Base binding for a detail screen layout. The layout combines an app bar and toolbar, a
 * ComposeView and an Epoxy recycler view inside a coordinator layout, plus a bindable
 * BloodPressureDetailViewModel. Callers do not inflate through this class. They attach it to an
 * already inflated view through the static bind methods, which use the layout id
 * ResourceIds.bloodPressureDetail. Subclasses implement setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;

import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel;

public abstract class FragmentBloodPressureDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * No getter is declared here, so this field is read only by this class and its subclasses.
     */
    @Bindable
    protected BloodPressureDetailViewModel mViewModel;
    // the view model under the name FragmentBloodPressureDetailBindingImpl stores it
    protected BloodPressureDetailViewModel viewModel;

    /**
     * Only assigns the five mapped views. No view model is set here, so mViewModel starts null.
     */
    protected FragmentBloodPressureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.compose.ui.platform.ComposeView composeView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.airbnb.epoxy.EpoxyRecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.composeView = composeView;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentBloodPressureDetailBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the two-argument overload.
        return bind(view, null);
    }

    @NonNull
    public static FragmentBloodPressureDetailBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The base bind attaches the view to the given layout id and returns its binding. The cast
        // assumes the view was inflated from that layout, so a view from another layout does not
        // yield this type.
        return (FragmentBloodPressureDetailBinding)bind(component, view, ResourceIds.bloodPressureDetail);
    }

    /**
     * The subclass decides whether this writes mViewModel, viewModel or both.
     */
    public abstract void setViewModel(@Nullable BloodPressureDetailViewModel viewModel);
}
