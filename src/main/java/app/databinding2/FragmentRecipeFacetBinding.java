/*
 * Abstract data-binding base for R.layout.fragment_recipe_facet that keeps final references to
 * eight views of the layout, from the app bar, toolbar and tabs to the Epoxy list, progress bar
 * and note button. It also holds a RecipeFacetViewModel, which a subclass sets through
 * setViewModel and callers read back with getViewModel. The static inflate overloads create the
 * concrete binding with ViewDataBinding.inflateInternal and cast it to this type, and callers
 * reach every view through the returned object.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconView;
import com.lorderel.android.syreren.ui.main.MenuNoteFABView;
import com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetViewModel;

import com.lorderel.android.syreren.R;

public abstract class FragmentRecipeFacetBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProfileIconView profileIconView;
    @NonNull
    public final MenuNoteFABView noteFabView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Toolbar toolbar;

    protected RecipeFacetViewModel viewModel;

    /**
     * Returns the protected field as it stands, which is null until a subclass assigns it, for
     * instance inside its setViewModel.
     */
    @Nullable
    public RecipeFacetViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each view argument is stored unchanged in the final field of the same name, so callers must
     * pass the views in exactly the parameter order shown.
     */
    protected FragmentRecipeFacetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , ProfileIconView profileIconView
        , MenuNoteFABView noteFabView
        , TextView titleText
        , TabLayout tabLayout
        , EpoxyRecyclerView recyclerView
        , AppBarLayout appBarLayout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.profileIconView = profileIconView;
        this.noteFabView = noteFabView;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RecipeFacetViewModel viewModel);

    @NonNull
    public static FragmentRecipeFacetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentRecipeFacetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and adds it to root only when attachToRoot is true;
        // the cast throws ClassCastException if the binding it returns is of another type.
        return (FragmentRecipeFacetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipe_facet, root, attachToRoot, component);
    }
}
