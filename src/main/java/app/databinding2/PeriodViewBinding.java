/*
 * Abstract data-binding base whose only content is the PeriodView of its layout, handed to the
 * constructor and kept in a final, non-null field; it declares no variables, setters or inflate
 * helpers.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.periodview.PeriodView;

public abstract class PeriodViewBinding extends ViewDataBinding {
    @NonNull
    public final PeriodView periodView;

    protected PeriodViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PeriodView periodView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.periodView = periodView;
    }

}
