/*
 * A chainable header-model builder: each setter returns the builder, so calls can be strung
 * together.
 */
package app.ui.models;

import com.airbnb.epoxy.EpoxyModel;

public interface HeaderModelBuilder {
  HeaderModelBuilder id(CharSequence key);

  HeaderModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
