/*
 * Declares the chained setters for a BasicRecipeIndexBindingModel, including the varargs id and
 * the span size override that the model passes on to EpoxyModel.
 */
package app.binding5;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;

/**
 * A builder interface for {@link BasicRecipeIndexBindingModel}.
 */
public interface BasicRecipeIndexModelBuilder {

    BasicRecipeIndexModelBuilder geometry(KinuPhotoGeometry geometry);

    BasicRecipeIndexModelBuilder photoUrls(PhotoUrls photoUrls);

    BasicRecipeIndexModelBuilder title(String title);

    BasicRecipeIndexModelBuilder onClick(View.OnClickListener onClick);

    BasicRecipeIndexModelBuilder isLast(Boolean isLast);

    /**
     * The given numbers are combined into a single row id.
     */
    BasicRecipeIndexModelBuilder id(Number... ids);

    BasicRecipeIndexModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
