/*
 * Base binding for a photo card. It holds the caption, time, click listener, photo URLs and
 * geometry as bindable variables. It also exposes the caption and time TextViews, a rounded
 * clipping frame and an overlay view for a concrete subclass to update.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

public abstract class AbstractPhotoBinding extends ViewDataBinding {

    protected String mTime;

    protected String mCaption;

    protected View.OnClickListener mOnClick;

    /**
     * Read together with mGeometry when the photo is loaded, so a change to either one triggers a
     * reload.
     */
    protected PhotoUrls mUrls;

    protected KinuPhotoGeometry mGeometry;

    public final TextView captionText;

    public final RoundClipFrameLayout photoFrame;

    public final View photoOverlay;

    public final TextView timeText;

    protected AbstractPhotoBinding(Object component, View root, int localFieldCount, TextView captionText, RoundClipFrameLayout photoFrame, View photoOverlay, TextView timeText) {
        super(component, root, localFieldCount);
        this.captionText = captionText;
        this.photoFrame = photoFrame;
        this.photoOverlay = photoOverlay;
        this.timeText = timeText;
    }

}
