/*
 * Base binding for a layout whose single exposed view is a ComposeView. A subclass passes that
 * view in, and this class stores it as a public final reference.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    protected ComposeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

}
