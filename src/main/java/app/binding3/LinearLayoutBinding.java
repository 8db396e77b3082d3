/*
 * Abstract base binding that exposes a single LinearLayout content view, set once in its
 * constructor; the binding declares no variables.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout contentLayout;

    protected LinearLayoutBinding(Object bindingComponent, View view, int localFieldCount
            , LinearLayout contentLayout) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = contentLayout;
    }
}
