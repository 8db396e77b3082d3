package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

/**
 * Base binding of the registration screens' toolbar layout (view_registration_toolbar), under the name their
 * bindings use; its views and variables are those of LoadingToolbarBinding.
 */
public abstract class ToolbarBinding extends LoadingToolbarBinding {
    /** The toolbar's contact button (a view with an id and no expression). */
    public final View supportButton;

    protected ToolbarBinding(Object component, View root, int localFieldCount, ProgressBar progress,
                             ImageView image, Toolbar toolbar) {
        super(component, root, localFieldCount, progress, image, toolbar);
        this.supportButton = root.findViewById(com.lorderel.android.syreren.R.id.supportButton);
    }
}
