/*
 * Abstract binding base that exposes an icon view and a text label, plus a protected view model
 * slot for subclasses to fill and bind from.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.recipe.GridEasyTagItemViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class GridEasyTagBinding extends ViewDataBinding {
    @NonNull
    public final SyrerenIcon icon;
    @NonNull
    public final TextView label;

    protected GridEasyTagBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , SyrerenIcon icon
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    /**
     * Starts null, so any binding code that reads it must cope with no view model having been set
     * yet.
     */
    protected GridEasyTagItemViewModel mViewModel;
}
