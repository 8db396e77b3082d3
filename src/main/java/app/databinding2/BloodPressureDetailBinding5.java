/*
 * Declares the binding for the blood pressure detail layout, with two bindable variables, a view
 * model and a graph click listener, held in protected fields for the generated subclass. inflate
 * builds the layout through ViewDataBinding.inflateInternal and hands the root view to the
 * protected constructor. No child views are exposed here.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.graph_blood_pressure.BloodPressureView;
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel;

import res.LayoutIds;

public abstract class BloodPressureDetailBinding5 extends ViewDataBinding {
    protected BloodPressureDetailViewModel mViewModel;
    protected BloodPressureView.ClickListener mGraphConfig;

    protected BloodPressureDetailBinding5(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static BloodPressureDetailBinding5 inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BloodPressureDetailBinding5 inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object component) {
        // The explicit generic argument types the result as this class; the binding actually
        // returned is the one registered for this layout id.
        return ViewDataBinding.<BloodPressureDetailBinding5>inflateInternal(inflater, LayoutIds.blood_pressure_detail, parent, attachToParent, component);
    }

    public abstract void setGraphConfig(BloodPressureView.ClickListener graphConfig);

    public abstract void setViewModel(BloodPressureDetailViewModel viewModel);
}
