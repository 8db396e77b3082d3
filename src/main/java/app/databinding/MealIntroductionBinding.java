/*
 * Base binding for the meal introduction screen layout. It holds handles for the app bar, content
 * container, coordinator, action button, ExoPlayer PlayerView, title text and a nested
 * ToolbarBinding, plus the presenter view model. Subclasses pass the views in through the
 * constructor and decide in setPresenter how a new presenter marks bindings dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.registration.ui.point_of_meal_introduction.PointOfMealIntroductionViewModel;

abstract public class MealIntroductionBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.LinearLayout container;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public final android.widget.TextView titleText;

      /**
       * The toolbar is an included layout with its own binding, so the subclass forwards its
       * lifecycle owner, invalidation and pending-binding checks to it.
       */
      public final ToolbarBinding toolbarInclude;

    /**
     * Null until setPresenter runs; getPresenter returns whatever was last stored, including null.
     */
    protected PointOfMealIntroductionViewModel presenter;

    protected MealIntroductionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar,
        android.widget.LinearLayout container, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
        androidx.appcompat.widget.AppCompatButton actionButton, com.google.android.exoplayer2.ui.PlayerView playerView,
        android.widget.TextView titleText, ToolbarBinding toolbarInclude
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.coordinator = coordinator;
        this.actionButton = actionButton;
        this.playerView = playerView;
        this.titleText = titleText;
        this.toolbarInclude = toolbarInclude;
    }

    public abstract void setPresenter(PointOfMealIntroductionViewModel presenter);

    public PointOfMealIntroductionViewModel getPresenter() {
        return presenter;
    }
}
