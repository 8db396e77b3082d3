/*
 * Abstract binding for a recipe sample screen. It exposes its app bar, coordinator, button, Epoxy
 * recycler view and an included toolbar binding as public final fields, set once by the
 * constructor. It also holds a nullable view model that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.sample_recipe.SampleRecipeViewModel;

public abstract class SampleRecipeBinding extends ViewDataBinding {
	// views
	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final CoordinatorLayout coordinator;
	@NonNull
	public final AppCompatButton button;
	@NonNull
	public final EpoxyRecyclerView recyclerView;
	/**
	 * Binding of an included toolbar layout, reached through this field rather than as a plain
	 * view.
	 */
	@NonNull
	public final ToolbarBinding includedBinding;
	// variables
	@Nullable
	protected SampleRecipeViewModel viewModel;

	protected SampleRecipeBinding(Object bindingComponent, View root, int localFieldCount
			, AppBarLayout appBar
			, CoordinatorLayout coordinator, AppCompatButton button
			, EpoxyRecyclerView recyclerView, ToolbarBinding includedBinding) {
		super(bindingComponent, root, localFieldCount);
		this.appBar = appBar;
		this.coordinator = coordinator;
		this.button = button;
		this.recyclerView = recyclerView;
		this.includedBinding = includedBinding;
	}

	public abstract void setViewModel(@Nullable SampleRecipeViewModel ViewModel);

	@Nullable
	public SampleRecipeViewModel getViewModel() {
		return viewModel;
	}
}
