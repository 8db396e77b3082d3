/*
 * Chained setters for a chosen dietary concern's row model: each returns the builder, so label,
 * click listener and id can be set in one expression.
 */
package ui.epoxy.models;

import android.view.View;

/** The builder interface of MultipleDietaryConcernSelectedListItemBindingModel (a chosen concern's row). */
public interface MultipleDietaryConcernSelectedListItemModelBuilder {
  MultipleDietaryConcernSelectedListItemModelBuilder label(String name);

  MultipleDietaryConcernSelectedListItemModelBuilder onClick(View.OnClickListener onClick);

  MultipleDietaryConcernSelectedListItemModelBuilder id(long id);

  MultipleDietaryConcernSelectedListItemModelBuilder numbers(Number... value);
}
