/*
 * Abstract binding that exposes a single ComposeView as a public field and holds a network Menu
 * response as a protected variable; the constructor only forwards the base arguments and stores
 * the view.
 */
package app.databinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.syreren_network.menu.response.Menu;

public abstract class MenuComposeBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected Menu menu;

    protected MenuComposeBinding(Object bindingComponent, View root, int localFieldCount,
                                 ComposeView composeView) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }

}
