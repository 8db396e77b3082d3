package app.di;

import android.view.View;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;

/**
 * Builder for one photo item. Each setter returns the builder for chaining.
 */
public interface PhotoItemModelBuilder {

  /**
   * The key becomes the model id.
   */
  PhotoItemModelBuilder setId(CharSequence key);

  PhotoItemModelBuilder setThumbnailUrl(String thumbnailUrl);

  PhotoItemModelBuilder setClickListener(View.OnClickListener clickListener);

  PhotoItemModelBuilder setGeometry(KinuPhotoGeometry geometry);

  PhotoItemModelBuilder setPhotoUrls(PhotoUrls photoUrls);

  PhotoItemModelBuilder setCaption(String caption);
}
