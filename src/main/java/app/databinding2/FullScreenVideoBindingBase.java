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

/**
 * Base for the full-screen video layout: the player, two text views, close and icon controls, a
 * control frame and a label, bound to the full-screen view model.
 */
public abstract class FullScreenVideoBindingBase extends ViewDataBinding {
  @NonNull
  public final SyrerenIcon adClose;

  @NonNull
  public final SyrerenText adIcon;

  @NonNull
  public final SyrerenText adIcon2;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView bloodPressure1;

  @NonNull
  public final TextView bloodPressure2;

  @NonNull
  public final LinearLayout controlFrame;

  @NonNull
  public final VideoFullScreenView player;

  @Bindable
  protected com.lorderel.android.syreren.ui.main.konafuunis.fullscreen.KonafuuniFullScreenViewModel mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations. Several share a type (two
   * SyrerenText, three TextView), so reordering them still compiles but binds the wrong view.
   */
  protected FullScreenVideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      VideoFullScreenView player, TextView bloodPressure1, TextView bloodPressure2,
      SyrerenIcon adClose, LinearLayout controlFrame, SyrerenText adIcon, SyrerenText adIcon2,
      TextView adLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
    this.bloodPressure1 = bloodPressure1;
    this.bloodPressure2 = bloodPressure2;
    this.adClose = adClose;
    this.controlFrame = controlFrame;
    this.adIcon = adIcon;
    this.adIcon2 = adIcon2;
    this.adLabel = adLabel;
  }

  public abstract void setViewModel(@Nullable KonafuuniFullScreenViewModel viewModel);
}
