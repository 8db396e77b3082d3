/*
 * Holds the row's ComposeView and title TextView, fixed at construction, plus the concern item and
 * listener that the concrete binding's setters store and its executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernItem;
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernSelectController;

public abstract class DietaryConcernSelectBindingBase extends ViewDataBinding {

  public final ComposeView composeView;
  public final TextView titleText;
  /**
   * Both stay null until set. A null concern gives a null title, and with a null listener no item
   * state is observed.
   */
  protected DietaryConcernItem concern;
  protected DietaryConcernSelectController.DietaryConcernListener viewModel;

  protected DietaryConcernSelectBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ComposeView composeView, final TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.titleText = titleText;
  }
}
