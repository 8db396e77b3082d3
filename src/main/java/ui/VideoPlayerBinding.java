/*
 * Declares the views of a video player layout (title, header, progress bar, footer, player,
 * duration, expanded video view and caption) as final fields set once in the constructor. The view
 * model, title, click listener and data object are protected variables for subclasses to set and
 * bind; nothing in this class reads them.
 */
package ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lorderel.android.data.model.Konafuuni;
import com.lorderel.android.syreren.home.new_home.basics.VideoViewModel;
import com.lorderel.android.media.video.VideoExpandedView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, LinearLayout headerLayout, ProgressBar progressBar, LinearLayout footerLayout, PlayerView playerView, TextView durationView, VideoExpandedView videoView, TextView captionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.footerLayout = footerLayout;
        this.playerView = playerView;
        this.durationView = durationView;
        this.videoView = videoView;
        this.captionView = captionView;
    }

    // variables
    protected VideoViewModel videoViewModel;
    protected String title;
    protected View.OnClickListener clickListener;
    protected Konafuuni konafuuni;
    public final TextView titleView;
    public final LinearLayout headerLayout;
    public final ProgressBar progressBar;
    public final LinearLayout footerLayout;
    public final PlayerView playerView;
    public final TextView durationView;
    public final VideoExpandedView videoView;
    public final TextView captionView;
}
