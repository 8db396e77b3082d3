/*
 * Declares a photo card's views (a background, an icon, a rounded clipping frame for the thumbnail
 * and a text view) and its bindable inputs for click handling, highlight state, photo geometry,
 * photo URLs and title, for a subclass to store and apply.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.util.ui.SyrerenIcon;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

public abstract class PhotoCardBinding extends ViewDataBinding {

  @NonNull
  public final View background;

  @NonNull
  public final SyrerenIcon icon;

  @NonNull
  public final RoundClipFrameLayout thumbnailClip;

  @NonNull
  public final TextView text;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean highlighted;

  @Bindable
  protected KinuPhotoGeometry photoGeometry;

  @Bindable
  protected PhotoUrls photoUrls;

  @Bindable
  protected String title;

  protected PhotoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, SyrerenIcon icon, RoundClipFrameLayout thumbnailClip,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.thumbnailClip = thumbnailClip;
    this.text = text;
  }

}
