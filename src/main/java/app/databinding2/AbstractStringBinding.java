/*
 * Base binding with no view fields, holding only two String variables for a concrete subclass to
 * bind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStringBinding extends ViewDataBinding {

    protected String mFirstText;

    protected String mSecondText;

    protected AbstractStringBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

}
