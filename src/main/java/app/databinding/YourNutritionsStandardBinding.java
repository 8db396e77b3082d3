/*
 * Declares the views of a nutrition-standard screen, including an included toolbar binding, along
 * with a presenter variable. Static bind methods attach a binding to an existing view of the
 * LayoutIds.yourNutritionsStandard layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.your_nutritions_standard.YourNutritionStandardViewModel;

import app.ui.models.LayoutIds;

public abstract class YourNutritionsStandardBinding extends ViewDataBinding {

  @NonNull public final AppBarLayout appBar;

  @NonNull public final CoordinatorLayout coordinator;

  @NonNull public final AppCompatButton nextButton;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final ToolbarBinding item;

  /**
   * The button argument is stored as nextButton. Views are assigned by parameter, so a subclass
   * must pass them in this order.
   */
  protected YourNutritionsStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator,
      AppCompatButton button, RecyclerView recyclerView, ToolbarBinding item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.nextButton = button;
    this.recyclerView = recyclerView;
    this.item = item;
  }

  /**
   * The presenter has the type YourNutritionStandardViewModel. The subclass stores it in
   * mPresenter, which getPresenter returns, null until set.
   */
  public abstract void setPresenter(@Nullable YourNutritionStandardViewModel viewModel);

  @Nullable
  protected YourNutritionStandardViewModel mPresenter;

  @Nullable
  public YourNutritionStandardViewModel getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static YourNutritionsStandardBinding bind(@NonNull View view) {
    // The default component is fetched but not used; binding proceeds with a null component.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static YourNutritionsStandardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding of the given view for the layout id LayoutIds.yourNutritionsStandard
    // and casts it to this type.
    return (YourNutritionsStandardBinding)ViewDataBinding
        .bind(bindingComponent, view, LayoutIds.yourNutritionsStandard);
  }
}
