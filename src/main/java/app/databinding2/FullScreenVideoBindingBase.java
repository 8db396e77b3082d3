/*
 * Abstract data-binding base for a full-screen video layout. It keeps the player view, the close
 * icon, the control layout, two SyrerenText views and three TextViews as final fields, plus one
 * bindable KonafuuniFullScreenViewModel. Subclasses must implement setViewModel. getViewModel
 * reads mViewModel directly and returns null until it is assigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.konafuunis.fullscreen.KonafuuniFullScreenViewModel;
import com.lorderel.android.media.video.VideoFullScreenView;
import com.lorderel.android.util.ui.SyrerenIcon;
import com.lorderel.android.util.ui.SyrerenText;

public abstract class FullScreenVideoBindingBase extends ViewDataBinding {
  @NonNull
  public final SyrerenIcon closeIcon;

  @NonNull
  public final SyrerenText firstIconText;

  @NonNull
  public final SyrerenText secondIconText;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView bloodPressure1;

  @NonNull
  public final TextView bloodPressure2;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final VideoFullScreenView konafuuniFullVideoPlayer;

  /**
   * The field uses the fully qualified name of the same class that is imported above, so
   * setViewModel and getViewModel work with this one type.
   */
  @Bindable
  protected com.lorderel.android.syreren.ui.main.konafuunis.fullscreen.KonafuuniFullScreenViewModel mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations. Several share a type (two
   * SyrerenText, three TextView), so reordering them still compiles but binds the wrong view.
   */
  protected FullScreenVideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      VideoFullScreenView konafuuniFullVideoPlayer, TextView bloodPressure1, TextView bloodPressure2,
      SyrerenIcon closeIcon, LinearLayout controlLayout, SyrerenText firstIconText, SyrerenText secondIconText,
      TextView adLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.konafuuniFullVideoPlayer = konafuuniFullVideoPlayer;
    this.bloodPressure1 = bloodPressure1;
    this.bloodPressure2 = bloodPressure2;
    this.closeIcon = closeIcon;
    this.controlLayout = controlLayout;
    this.firstIconText = firstIconText;
    this.secondIconText = secondIconText;
    this.adLabel = adLabel;
  }

  public abstract void setViewModel(@Nullable KonafuuniFullScreenViewModel viewModel);

  @Nullable
  public KonafuuniFullScreenViewModel getViewModel() {
    return mViewModel;
  }
}
