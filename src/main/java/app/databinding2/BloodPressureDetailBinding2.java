/*
 * Abstract data-binding base for the R.layout.blood_pressure_detail layout; the static inflate
 * overloads create the concrete binding through ViewDataBinding.inflateInternal and cast it to
 * this type. A subclass implements setViewModel and setListener. The class keeps a view model in
 * two protected fields, mViewModel and viewModel, and a listener in two fields of different types,
 * mListener and listener. The abstract setters decide which of these fields they fill.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.graph_blood_pressure.BloodPressureView;
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel;

import com.lorderel.android.syreren.R;

public abstract class BloodPressureDetailBinding2 extends ViewDataBinding {
    protected BloodPressureDetailViewModel mViewModel;
    protected BloodPressureView.BloodPressureChartListener mListener;
    // the variables under the names ViewBloodPressureMonthBindingImpl stores them
    protected BloodPressureDetailViewModel viewModel;
    protected BloodPressureView.ClickListener listener;

    /**
     * Only passes the component, the root view and the count of observed local fields on to
     * ViewDataBinding; this base keeps no view references of its own.
     */
    protected BloodPressureDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BloodPressureDetailViewModel viewModel);

    public abstract void setListener(@Nullable BloodPressureView.ClickListener listener);

    @NonNull
    public static BloodPressureDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static BloodPressureDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for R.layout.blood_pressure_detail is of
        // this type; otherwise it throws ClassCastException.
        return (BloodPressureDetailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.blood_pressure_detail, root, attachToRoot, component);
    }
}
