/*
 * Holds a fixed float width and height and gives the pair value semantics, so two instances with
 * the same dimensions work alike as map keys or in comparisons; equality, hashing and the string
 * form all read the same two fields.
 */
package app.analysis;

public final class ImageDetails {
    
   private final float width;
   
   private final float height;
   
   public final float getHeight() {
      return this.height;
   }
   
   public ImageDetails(float width, float height) {
      this.width = width;
      this.height = height;
   }
   
   public final float getWidth() {
      return this.width;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ImageDetails) {
            ImageDetails other = (ImageDetails)o;
            // Float.compare rather than == makes NaN equal to NaN and tells 0.0f apart from -0.0f,
            // which keeps equals consistent with the Float.hashCode values combined in hashCode.
            if (Float.compare(this.width, other.width) != 0 || Float.compare(this.height, other.height) != 0) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The multiply may overflow and wrap, which does no harm to a hash.
      return Float.hashCode(this.width) * 31 + Float.hashCode(this.height);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ImageDetails(width=");
      sb.append(this.width);
      sb.append(", height=");
      sb.append(this.height);
      sb.append(")");
      return sb.toString();
   }
}
