/*
 * Declares the chained setters for a dietary concern row model: a string id, the item shown, the
 * selection listener from the select controller, and a bound listener, each returning the builder.
 */
package app.ui.models;

import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernItem;
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernSelectController;

public interface DietaryConcernItemBuilder {
    DietaryConcernItemBuilder idString(CharSequence name);

    DietaryConcernItemBuilder setItem(DietaryConcernItem item);

    DietaryConcernItemBuilder setListener(DietaryConcernSelectController.DietaryConcernListener listener);

    DietaryConcernItemBuilder setBoundListener(com.airbnb.epoxy.OnModelBoundListener listener);
}
