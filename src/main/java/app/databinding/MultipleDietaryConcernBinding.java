/*
 * Abstract binding base that keeps final public references to a layout's app bar, option layouts
 * and texts, divider, next button, toolbar container and included toolbar binding, plus a nullable
 * view-model slot. A generated subclass passes every view through the constructor and must
 * implement setViewModel; getViewModel only reads the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernViewModel;

public abstract class MultipleDietaryConcernBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    @NonNull
    public final LinearLayout firstOptionLayout;
    @NonNull
    public final LinearLayout secondOptionLayout;
    @NonNull
    public final TextView secondOptionText;
    @NonNull
    public final LinearLayout thirdOptionLayout;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final TextView thirdOptionText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout toolbarContainer;
    @NonNull
    public final TextView fourthOptionText;
    /**
     * This is the included layout's binding object, not a view; it is reached through its own
     * views and variables.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    /** The same included toolbar, under the name the generated subclass uses. */
    protected final ToolbarBinding toolbar;
    /**
     * Null until a subclass stores a model; getViewModel returns this field as it is.
     */
    @Nullable
    protected MultipleDietaryConcernViewModel viewModel;

    /**
     * Each argument is stored as given, with no null checks despite the annotations.
     * toolbarBinding is stored twice, in toolbarBinding and toolbar, so both names refer to one
     * binding object. localFieldCount goes straight to ViewDataBinding.
     */
    protected MultipleDietaryConcernBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, TextView titleView, ConstraintLayout contentLayout, CoordinatorLayout coordinatorRoot, LinearLayout firstOptionLayout, LinearLayout secondOptionLayout, TextView secondOptionText, LinearLayout thirdOptionLayout, AppCompatButton nextButton, TextView thirdOptionText, View dividerView, LinearLayout toolbarContainer, TextView fourthOptionText,ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.coordinatorRoot = coordinatorRoot;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.secondOptionText = secondOptionText;
        this.thirdOptionLayout = thirdOptionLayout;
        this.nextButton = nextButton;
        this.thirdOptionText = thirdOptionText;
        this.dividerView = dividerView;
        this.toolbarContainer = toolbarContainer;
        this.fourthOptionText = fourthOptionText;
        this.toolbarBinding = toolbarBinding;
        this.toolbar = toolbarBinding;
    }

    /**
     * Nothing in this class assigns viewModel. The implementation decides how the model is stored
     * and whether a rebind follows.
     */
    public abstract void setViewModel(@Nullable MultipleDietaryConcernViewModel viewModel);

    @Nullable
    public MultipleDietaryConcernViewModel getViewModel() {
        return viewModel;
    }
}
