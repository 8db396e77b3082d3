package ui.epoxy.models;

import android.view.View;

import com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectController;

/**
 * Builder for one selectable icon row. Chained setters return the builder.
 */
public interface ForWhomCookIconModelBuilder {
  /**
   * @param key Epoxy needs a unique identifier, called an id, for each item in a list.
   */
  ForWhomCookIconModelBuilder modelKey(CharSequence key);

  /**
   * The icon is bound to the layout variable named data, not icon.
   */
  ForWhomCookIconModelBuilder icon(ProfileIconSelectController.SelectableIcon icon);

  ForWhomCookIconModelBuilder onClick(View.OnClickListener onClick);
}
