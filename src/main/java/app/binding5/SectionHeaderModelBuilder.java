/*
 * Chainable setters for SectionHeaderBindingModel, each returning the builder; only title and
 * subTitle are settable through it.
 */
package app.binding5;

import com.airbnb.epoxy.EpoxyModel;

public interface SectionHeaderModelBuilder {
    SectionHeaderModelBuilder setSubTitle(String subTitle);

    SectionHeaderModelBuilder key(CharSequence key);

    SectionHeaderModelBuilder setSpanSizeCallback(EpoxyModel.SpanSizeOverrideCallback callback);

    SectionHeaderModelBuilder setTitle(String title);
}
