/*
 * Abstract data-binding base that pairs a SyrerenIcon with a TextView from its layout, both kept
 * in final fields set by the constructor. It also holds a protected click listener that a subclass
 * can assign and bind to those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class SyrerenIconBinding extends ViewDataBinding {
    @NonNull
    public final SyrerenIcon icon;
    @NonNull
    public final TextView textView;

    protected android.view.View.OnClickListener clickListener;

    protected SyrerenIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SyrerenIcon icon
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.textView = textView;
    }

}
