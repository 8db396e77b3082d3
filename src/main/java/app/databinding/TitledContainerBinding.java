/*
 * Base binding holding a LinearLayout container handle plus title and click listener values for
 * subclasses to store and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class TitledContainerBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;

    protected String title;
    protected View.OnClickListener clickListener;


    protected TitledContainerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
