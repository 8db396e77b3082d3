/*
 * Abstract data binding base that only stores a click listener field for subclasses to fill and
 * use; it declares no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickListenerBinding extends ViewDataBinding {

    // Variables
    protected View.OnClickListener clickListener;

    protected ClickListenerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
