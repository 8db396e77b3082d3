/*
 * Wraps an android.media.Image by reference, handing back that same image or its planes straight
 * from Image.getPlanes.
 */
package imaging;

import android.media.Image;

final class ImageWrapper {

  private final Image image;

  ImageWrapper(Image image) {
    this.image = image;
  }

  final Image getImage() {
    return this.image;
  }

  final Image.Plane[] getPlanes() {
    return image.getPlanes();
  }
}
