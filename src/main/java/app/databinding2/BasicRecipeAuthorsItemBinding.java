/*
 * Abstract base for a list-item binding that exposes an avatar clip layout and two text views as
 * public final fields, plus a protected view model slot for subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeAuthorsItemViewModel;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

public abstract class BasicRecipeAuthorsItemBinding extends ViewDataBinding {
    public final RoundClipFrameLayout avatarLayout;
    public final TextView nameView;
    public final TextView detailView;

    protected BasicRecipeAuthorsItemViewModel viewModel;

    /**
     * Subclasses must pass the views in this parameter order: name, detail, then avatar. This
     * differs from the order in which the fields are declared.
     */
    protected BasicRecipeAuthorsItemBinding(Object bindingComponent, View root, int localFieldCount,
                                            TextView nameView, TextView detailView,
                                            RoundClipFrameLayout avatarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.detailView = detailView;
        this.avatarLayout = avatarLayout;
    }

}
