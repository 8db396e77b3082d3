/*
 * Abstract data-binding base for a layout whose one exposed view is a ComposeView. A subclass
 * passes that view in through the constructor, along with the root and the observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBaseBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;

    protected ComposeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

}
