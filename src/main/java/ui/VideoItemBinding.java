/*
 * Declares the views of a video item and its two bindable inputs, a Konafuuni value and a video
 * view model. The views are a player view, a thumbnail, a progress bar, a play icon, controls and
 * overlay layouts, an expanded view and three text views. Static bind entry points are provided
 * for an inflated view.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lorderel.android.data.model.Konafuuni;
import com.lorderel.android.syreren.home.new_home.basics.VideoViewModel;
import com.lorderel.android.media.video.VideoExpandedView;
import com.lorderel.android.util.ui.SyrerenIcon;

import app.binding5.LayoutIds;

public abstract class VideoItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final VideoExpandedView expandedView;

  @NonNull
  public final SyrerenIcon playIcon;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout overlayLayout;

  @Bindable
  protected Konafuuni mKonafuuni;

  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * The parameter order differs from the field order. Each view is assigned by name, so callers
   * must pass views in this parameter order.
   */
  protected VideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnail, TextView titleText, ProgressBar progressBar,
      LinearLayout controlsLayout, PlayerView playerView, VideoExpandedView expandedView,
      TextView subtitleText, SyrerenIcon playIcon, LinearLayout overlayLayout,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsLayout = controlsLayout;
    this.expandedView = expandedView;
    this.playIcon = playIcon;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.overlayLayout = overlayLayout;
  }

  /**
   * Abstract, so each concrete binding decides how the value is stored and applied.
   */
  public abstract void setKonafuuni(@Nullable Konafuuni konafuuni);

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  /**
   * Binds an inflated view with no component through the two-argument overload.
   */
  public static VideoItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the fragment_video_full_screen layout id and casts the result to this type.
    return (VideoItemBinding)bind(component, view, LayoutIds.fragment_video_full_screen);
  }
}
