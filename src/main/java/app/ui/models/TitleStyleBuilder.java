/*
 * Chainable setters taking a text value and an Epoxy span-size callback.
 */
package app.ui.models;

public interface TitleStyleBuilder {

  TitleStyleBuilder setTitle(CharSequence title);

  TitleStyleBuilder setStyleBuilder(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback styleBuilder);

}
