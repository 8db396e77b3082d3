/*
 * Abstract data-binding base for a header with four TextViews (title, subtitle, value and unit),
 * kept as final fields set by the constructor, plus a protected RecordsListHeaderViewModel for a
 * subclass to fill.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.common.RecordsListHeaderViewModel;

public abstract class RecordsListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;

    protected RecordsListHeaderViewModel viewModel;

    /**
     * All four view arguments are TextViews, so the compiler cannot catch a swapped order; each is
     * stored in the field of the same name.
     */
    protected RecordsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        , TextView unitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

}
