/*
 * Abstract binding over an already inflated filter view with two chip groups, two buttons and two
 * text views. Unlike the inflate-based bindings, it is attached to an existing root through the
 * static bind methods.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.di.ResourceIds;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding extends ViewDataBinding {
    // View バインディング
    public final ChipGroup categoryChipGroup;
    public final ChipGroup feelingChipGroup;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final TextView titleView;
    public final TextView subtitleView;

    // コンストラクタ
    protected ChipFilterBinding(
            Object component,
            View root,
            int localFieldCount,
            ChipGroup categoryChipGroup,
            ChipGroup feelingChipGroup,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            TextView titleView,
            TextView subtitleView
    ) {
        super(component, root, localFieldCount);
        this.categoryChipGroup = categoryChipGroup;
        this.feelingChipGroup = feelingChipGroup;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Forwards to the two-argument bind with a null component.
     */
    public static ChipFilterBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * ViewDataBinding.bind returns the binding for the root under the
     * ResourceIds.FRAGMENT_SEARCH_FILTER_MOOD layout. The cast fails if that layout is bound to
     * another binding type.
     */
    public static ChipFilterBinding bind(View root, Object component) {
        return (ChipFilterBinding) ViewDataBinding.bind(
                component,
                root,
                ResourceIds.FRAGMENT_SEARCH_FILTER_MOOD
        );
    }

}
