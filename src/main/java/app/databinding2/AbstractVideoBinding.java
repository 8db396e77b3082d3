/*
 * Base binding for a video item. It exposes a VideoExpandedView and holds a Konafuuni value and a
 * click listener as variables for a concrete subclass to apply.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.Konafuuni;
import com.lorderel.android.media.video.VideoExpandedView;

public abstract class AbstractVideoBinding extends ViewDataBinding {

    public final VideoExpandedView videoView;

    protected Konafuuni mKonafuuni;

    protected View.OnClickListener mOnClick;

    protected AbstractVideoBinding(Object component, View root, int localFieldCount, VideoExpandedView videoView) {
        super(component, root, localFieldCount);
        this.videoView = videoView;
    }

}
