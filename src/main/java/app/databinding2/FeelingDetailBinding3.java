/*
 * Abstract data-binding base that exposes the PeriodView of the R.layout.feeling_detail layout and
 * holds a FeelingDetailViewModel for a subclass to fill. Instead of inflating, its static bind
 * overloads wrap a root view that is already inflated, the shorter one passing a null component to
 * the longer.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel;
import com.lorderel.android.util.periodview.PeriodView;

import com.lorderel.android.syreren.R;

public abstract class FeelingDetailBinding3 extends ViewDataBinding {
    @NonNull
    public final PeriodView periodView;

    protected FeelingDetailViewModel mViewModel;

    protected FeelingDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , PeriodView periodView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.periodView = periodView;
    }

    public static FeelingDetailBinding3 bind(@NonNull View rootView) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }
    public static FeelingDetailBinding3 bind(@NonNull View rootView, @Nullable Object component) {
        // ViewDataBinding.bind creates the binding for rootView from the layout id
        // R.layout.feeling_detail; the cast throws ClassCastException if that binding is of
        // another type.
        return (FeelingDetailBinding3) ViewDataBinding.bind(component, rootView, R.layout.feeling_detail);
    }
}
