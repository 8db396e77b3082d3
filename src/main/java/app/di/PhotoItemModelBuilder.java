/*
 * Declares chained setters for a photo item, each returning the builder so the id, text, click
 * handling and photo data can be set in one expression.
 */
package app.di;

import android.view.View;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;

public interface PhotoItemModelBuilder {

  PhotoItemModelBuilder id(CharSequence key);

  PhotoItemModelBuilder title(String thumbnailUrl);

  PhotoItemModelBuilder clickListener(View.OnClickListener clickListener);

  PhotoItemModelBuilder geometry(KinuPhotoGeometry geometry);

  PhotoItemModelBuilder photoUrls(PhotoUrls photoUrls);

  PhotoItemModelBuilder caption(String caption);
}
