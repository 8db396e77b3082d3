package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

/**
 * Base for a photo card: title, subtitle and a round-clipped root, with a bindable listener,
 * geometry, position, texts and URLs.
 */
public abstract class PhotoBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView photoTitle;

  @NonNull
  public final RoundClipFrameLayout root;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected KinuPhotoGeometry mGeometry;

  /**
   * Primitive int, so the position reads 0 until something sets it.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected PhotoUrls mUrls;

  protected PhotoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView photoTitle, RoundClipFrameLayout root, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoTitle = photoTitle;
    this.root = root;
    this.subtitle = subtitle;
  }
}
