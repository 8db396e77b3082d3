/*
 * Abstract binding for the dietary-concern screen layout. It exposes the views as final public
 * fields and holds the DietaryConcernForPregnancyViewModel for the concrete class.
 * FragmentDietaryConcernForPregnancyBindingImpl supplies the views from its binding slots through
 * the constructor. That class also implements setViewModel with dirty-flag tracking.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MultipleDietaryConcernBaseBinding extends ViewDataBinding {

    /**
     * Base ViewModel setter method
     */
    public abstract void setViewModel(com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyViewModel viewModel);

    /**
     * Returns the last model stored by the implementation, or null before one has been set.
     */
    public com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton nextButton;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    @NonNull
    public final android.widget.LinearLayout footer;

    @NonNull
    public final android.widget.LinearLayout buttonBar;

    @NonNull
    public final android.widget.EditText searchInput;

    @NonNull
    public final android.view.View divider;

    /**
     * Binding of the included toolbar layout. The implementation links it as a contained binding
     * and passes on the lifecycle owner, invalidation and execution to it.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView descriptionText;

        /**
     * Used internally by implementations
     */
    protected com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyViewModel viewModel;

    /**
     * bindingComponent1 goes to ViewDataBinding as the local observable field count; the
     * implementation passes 6. The parameters are in a different order from the field
     * declarations, and callers must match this parameter order by position.
     */
    protected MultipleDietaryConcernBaseBinding(Object bindingComponent, View view, int bindingComponent1,
                                             com.google.android.material.appbar.AppBarLayout appBar,
                                             androidx.constraintlayout.widget.ConstraintLayout container,
                                             androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
                                             android.widget.TextView titleText,
                                             android.view.View divider,
                                             android.widget.EditText searchInput,
                                             android.widget.TextView subtitleText,
                                             androidx.appcompat.widget.AppCompatButton nextButton,
                                             android.widget.LinearLayout buttonBar,
                                             android.widget.TextView descriptionText,
                                             ToolbarBinding toolbarBinding,
                                             android.widget.LinearLayout footer,
                                             android.view.View bottomDivider) {
        super(bindingComponent, view, bindingComponent1);
        // Each view is stored once here; the fields are final and never reassigned.
        this.appBar = appBar;
        this.container = container;
        this.coordinator = coordinator;
        this.titleText = titleText;
        this.divider = divider;
        this.searchInput = searchInput;
        this.subtitleText = subtitleText;
        this.nextButton = nextButton;
        this.buttonBar = buttonBar;
        this.descriptionText = descriptionText;
        this.toolbarBinding = toolbarBinding;
        this.footer = footer;
        this.bottomDivider = bottomDivider;
    }
}
