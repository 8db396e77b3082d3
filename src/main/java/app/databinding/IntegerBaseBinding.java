/*
 * Abstract data-binding base holding a single bindable Integer named value. It exposes no views; a
 * subclass stores and renders the value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IntegerBaseBinding extends ViewDataBinding {
    @Bindable
    protected Integer value;

    protected IntegerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
