/*
 * Chainable setters for ReadMoreBindingModel, each returning the builder; both click setters feed
 * the same single listener field.
 */
package app.binding5;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

public interface ReadMoreModelBuilder {
    ReadMoreModelBuilder setOnClickListenerModel(OnModelClickListener onClick);

    ReadMoreModelBuilder key(CharSequence key);

    ReadMoreModelBuilder setSpanSizeCallback(EpoxyModel.SpanSizeOverrideCallback callback);

    ReadMoreModelBuilder setOnClickListener(View.OnClickListener onClick);
}
