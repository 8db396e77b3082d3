/*
 * Abstract base for bindings whose layout takes an AvoidIngredientsViewModel. It holds the model
 * in a protected bindable field that subclasses set and read while binding.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModel;

public abstract class AvoidIngredientsBaseBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected AvoidIngredientsViewModel viewModel;

    protected AvoidIngredientsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
