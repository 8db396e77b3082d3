/*
 * Exposes the period view of a blood pressure layout and holds the detail view model in two
 * separate protected fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel;
import com.lorderel.android.util.periodview.PeriodView;

public abstract class PeriodBloodPressureBinding extends ViewDataBinding {
    /**
     * mViewModel follows the m-prefixed naming of the other bindings; the unprefixed viewModel
     * below is a distinct field.
     */
    protected BloodPressureDetailViewModel mViewModel;
    // the view model under the name EpoxyViewBloodPressureGraphBindingImpl stores it
    protected BloodPressureDetailViewModel viewModel;
    public final PeriodView periodView;

    protected PeriodBloodPressureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PeriodView periodView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.periodView = periodView;
    }
}
