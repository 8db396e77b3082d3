/*
 * Declares the screen's app bar, coordinator, player view, button, text view and nested toolbar
 * binding, all fixed at construction. It also holds the view model field that the concrete
 * setViewModel stores and its executeBindings reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.PointOfDietaryConcernViewModel;
import com.lorderel.android.util.ui.SyrerenText;

public abstract class PointOfDietaryConcernBindingBase extends ViewDataBinding {

  public final AppBarLayout appBar;
  public final CoordinatorLayout coordinator;
  public final PlayerView playerView;
  public final AppCompatButton button;
  public final SyrerenText text;
  /**
   * The toolbar is itself a binding, included from another layout, and the concrete binding drives
   * it through its setters.
   */
  public final ToolbarBinding toolbar;
  protected PointOfDietaryConcernViewModel viewModel;

  protected PointOfDietaryConcernBindingBase(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final AppBarLayout appBar,
      final CoordinatorLayout coordinator,
      final PlayerView playerView,
      final AppCompatButton button,
      final SyrerenText text,
      final ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.playerView = playerView;
    this.button = button;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the value, marks it dirty and requests a rebind, so the new view
   * model's LiveData get read.
   */
  public abstract void setViewModel(
      @Nullable final PointOfDietaryConcernViewModel viewModel);
}
