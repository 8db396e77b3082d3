package app.binding5;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Builder methods of the menu caution model.
 */
public interface MenuCautionModelBuilder {

  /**
   * Both methods return the builder, so calls can be chained.
   */
  MenuCautionModelBuilder id( CharSequence key);

  MenuCautionModelBuilder spanSizeOverride( EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
