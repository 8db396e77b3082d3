package app.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Binding adapters for images: the registration toolbar's header picture.
 */
public abstract class ImageAdapters {

    /** Shows the drawable in the view, scaled as the layout asks ("centerCrop", "fitCenter", ...). */
    public static void bindImage(ImageView view, Drawable drawable, String scaleType) {
        if (scaleType != null) {
            for (ImageView.ScaleType type : ImageView.ScaleType.values()) {
                if (type.name().replace("_", "").equalsIgnoreCase(scaleType)) {
                    view.setScaleType(type);
                }
            }
        }
        view.setImageDrawable(drawable);
    }
}
