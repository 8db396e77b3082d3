package ui.epoxy.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernItem;
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernSelectController;

/**
 * Builder for one dietary concern row.
 */
public interface MultipleDietaryConcernListItemBuilder {
  /**
   * @param key Epoxy needs a unique identifier, called an id, for each item in a list.
   */
  MultipleDietaryConcernListItemBuilder modelKey(CharSequence key);

  MultipleDietaryConcernListItemBuilder item(DietaryConcernItem item);

  /**
   * Only whether a listener is set affects equality; its identity does not.
   */
  MultipleDietaryConcernListItemBuilder listener(DietaryConcernSelectController.Listener listener);

  /**
   * This listener is called after each bind, before the model's state check.
   */
  MultipleDietaryConcernListItemBuilder onModelBoundListener(
      OnModelBoundListener listener);
}
