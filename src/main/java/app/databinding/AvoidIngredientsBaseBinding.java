/*
 * Abstract binding base that holds an AvoidIngredientsViewModel for subclasses such as
 * EpoxyViewAllergenLinkRegistrationBindingImpl, which read it when they bind their click listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvoidIngredientsBaseBinding extends ViewDataBinding {

        /**
     * Used internally by implementations
     */
    protected com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsViewModel viewModel;

    protected AvoidIngredientsBaseBinding(Object bindingComponent, View view, int bindingComponent1) {
        super(bindingComponent, view, bindingComponent1);
    }
}
