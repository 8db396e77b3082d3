/*
 * Declares the two chainable setters, key and spanSizeOverride, that
 * ProfileIconSelectHeaderBindingModel implements by returning itself.
 */
package ui.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

public interface ProfileIconSelectHeaderModelBuilder {

	ProfileIconSelectHeaderModelBuilder key(CharSequence key);

	ProfileIconSelectHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
