/*
 * Abstract binding base that holds a String text field for subclasses to read when binding; it
 * adds no views or behaviour of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringFieldBinding extends ViewDataBinding {

        /**
     * Used internally by implementations
     */
    protected String text;

    protected StringFieldBinding(Object bindingComponent, View view, int bindingComponent1) {
        super(bindingComponent, view, bindingComponent1);
    }
}
