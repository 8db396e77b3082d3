/*
 * Chainable setters for SpaceHeightBindingModel's height and color, each returning the builder.
 */
package app.binding5;

import com.airbnb.epoxy.EpoxyModel;

public interface SpaceHeightModelBuilder {
    SpaceHeightModelBuilder setHeight(int height);

    SpaceHeightModelBuilder key(CharSequence key);

    SpaceHeightModelBuilder setSpanSizeCallback(EpoxyModel.SpanSizeOverrideCallback callback);

    SpaceHeightModelBuilder setColor(int color);
}
