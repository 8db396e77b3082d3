/*
 * Abstract data binding for the multiple dietary concern screen. It holds final references to
 * fourteen views and the included toolbar binding, all assigned once in the constructor, plus one
 * mutable view model. The constructor passes the binding component, root view and local field
 * count up to ViewDataBinding, which sizes its observer slots from that count. setViewModel is
 * abstract, so callers work through this type while the subclass decides how storing the model
 * leads to a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the multiple dietary concern screen. It exposes the screen's views and the included
 * toolbar binding, all fixed at construction. viewModel is protected so a subclass binds from it.
 */
public abstract class FragmentMultipleDietaryConcernSelectBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.lorderel.android.util.ui.SyrerenIcon backIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.TextView titleText;
    public final com.daasuu.bl.BubbleLayout bubbleLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.appcompat.widget.AppCompatButton continueButton;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView skipText;
    public final androidx.recyclerview.widget.RecyclerView optionList;
    public final android.widget.LinearLayout footerLayout;
    public final androidx.recyclerview.widget.RecyclerView choiceList;
    public final android.view.View divider;
    /**
     * Null until a subclass stores a model; the subclass's click callbacks and binding pass read
     * the current model from this field.
     */
    protected com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernViewModel viewModel;
    /**
     * A separate binding with its own pending state and observers, which the subclass keeps in
     * step by forwarding lifecycle, invalidation and execution calls to it.
     */
    public final app.databinding.LoadingToolbarBinding toolbarBinding;

    /**
     * Views arrive in a fixed parameter order, not layout order. A subclass must put each view in
     * its own position: two ConstraintLayouts, two RecyclerViews or two TextViews that are swapped
     * would still compile and bind to the wrong view.
     */
    protected FragmentMultipleDietaryConcernSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.lorderel.android.util.ui.SyrerenIcon backIcon, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.TextView titleText, com.daasuu.bl.BubbleLayout bubbleLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout, androidx.appcompat.widget.AppCompatButton continueButton, android.widget.ImageView imageView, android.widget.TextView skipText, androidx.recyclerview.widget.RecyclerView optionList, android.widget.LinearLayout footerLayout, androidx.recyclerview.widget.RecyclerView choiceList, android.view.View divider, app.databinding.LoadingToolbarBinding toolbarBinding) {
        // _localFieldCount must cover every slot the subclass registers observables in; the shown
        // subclass passes 9 for slots 0 to 8.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.bubbleLayout = bubbleLayout;
        this.headerLayout = headerLayout;
        this.continueButton = continueButton;
        this.imageView = imageView;
        this.skipText = skipText;
        this.optionList = optionList;
        this.footerLayout = footerLayout;
        this.choiceList = choiceList;
        this.divider = divider;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * A subclass stores the view model through this; nothing in this base sets it, so it stays
     * null until called.
     */
    public abstract void setViewModel(com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernViewModel ViewModel);
}
