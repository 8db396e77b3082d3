/*
 * Exposes the icon, progress bar and status text of the registration-finish layout, with a
 * view-model slot and static inflate helpers. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with the registration_finish layout id; a concrete subclass
 * supplies setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.models.LayoutIds;
import com.lorderel.android.syreren.registration.pre.RegistrationFinishViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class RegistrationFinishBinding extends ViewDataBinding {

    public final SyrerenIcon icon;
    public final ProgressBar progressBar;
    public final TextView statusText;

    protected RegistrationFinishViewModel viewModel;

    protected RegistrationFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SyrerenIcon icon, ProgressBar progressBar, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    public abstract void setViewModel(RegistrationFinishViewModel viewModel);

    /**
     * Returns whatever a subclass stored, which is null until it assigns the field.
     */
    public RegistrationFinishViewModel getViewModel() {
        return viewModel;
    }

    public static RegistrationFinishBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The default component is looked up, but the binding is inflated without one.
        DataBindingUtil.getDefaultComponent();
        // Passing null as the component means no binding component is used for this inflation.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RegistrationFinishBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object _bindingComponent) {
        // When attachToParent is true, the inflated root is added to parent; otherwise parent only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.registration_finish, parent, attachToParent, _bindingComponent);
    }
}
