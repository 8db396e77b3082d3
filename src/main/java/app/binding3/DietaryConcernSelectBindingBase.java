/*
 * Abstract binding for a dietary-concern list row. It exposes the row's name TextView and its
 * ComposeView, and holds the row's item and listener in protected fields that only subclasses
 * read. Callers supply both values through the abstract setters.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernItem;
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernSelectController;

/**
 * Binding of epoxy_multiple_dietary_concern_list_item: the concern's name and the Compose check box
 * (DietaryConcernSelectBinding implements it).
 */
public abstract class DietaryConcernSelectBindingBase extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView mboundView0;

  @Bindable
  protected DietaryConcernItem itemViewModel;

  @Bindable
  protected DietaryConcernSelectController.Listener controller;

  protected DietaryConcernSelectBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, TextView mboundView0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.mboundView0 = mboundView0;
  }

  /**
   * Null is accepted, so the subclass has to cope with a row that has no item.
   */
  public abstract void setItemViewModel(@Nullable DietaryConcernItem itemViewModel);

  public abstract void setController(@Nullable DietaryConcernSelectController.Listener controller);
}
