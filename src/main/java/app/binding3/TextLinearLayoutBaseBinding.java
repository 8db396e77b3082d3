/*
 * Abstract base that exposes a LinearLayout publicly as container. It also holds the bindable text
 * and click listener, which subclasses set and then apply to their views.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextLinearLayoutBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;
    // variables
    @Bindable
    protected String text;
    @Bindable
    protected View.OnClickListener clickListener;

    protected TextLinearLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
