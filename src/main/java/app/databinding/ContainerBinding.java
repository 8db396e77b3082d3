/*
 * Base binding exposing a single LinearLayout container handle, which subclasses pass in through
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ContainerBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;

    protected ContainerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
