/*
 * Abstract data-binding base for R.layout.view_menu_note_fab that keeps the layout's
 * ConstraintLayout root, a TextView and a LinearLayout as final fields set by the constructor. A
 * subclass supplies setViewModel for the MenuNoteFABViewModel field. The two static inflate
 * overloads build the concrete binding, and the shorter one delegates to the longer with a null
 * component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.MenuNoteFABViewModel;

import com.lorderel.android.syreren.R;

public abstract class MenuNoteFABBinding extends ViewDataBinding {
    /**
     * Protected so that the subclass setter can fill it; no code in this class reads it.
     */
    protected MenuNoteFABViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Stores the three views as given; the superclass receives only the component, the root and
     * the count of observed local fields.
     */
    protected MenuNoteFABBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView textView
        , LinearLayout linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.linearLayout = linearLayout;
    }

    public abstract void setViewModel(@Nullable MenuNoteFABViewModel viewModel);

    @NonNull
    public static MenuNoteFABBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // The null passed here means the three-argument form never supplies a custom binding
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static MenuNoteFABBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_menu_note_fab. With attachToRoot true the view is added to root, and
        // the result is cast to this type.
        return (MenuNoteFABBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_menu_note_fab, root, attachToRoot, component);
    }
}
