/*
 * Abstract data-binding base for a photo item. It keeps title and subtitle TextViews and a
 * RoundClipFrameLayout, and declares six bindable inputs: a click listener, geometry, position,
 * title, subtitle and URLs. None of the inputs has a setter or getter here.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

public abstract class PhotoBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * This field is separate from the _root constructor argument given to the superclass; the two
   * arrive as different parameters.
   */
  @NonNull
  public final RoundClipFrameLayout root;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected KinuPhotoGeometry photoGeometry;

  @Bindable
  protected int position;

  @Bindable
  protected String photoSubtitle;

  @Bindable
  protected String photoTitle;

  @Bindable
  protected PhotoUrls photoUrls;

  protected PhotoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RoundClipFrameLayout root, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.root = root;
    this.subtitleText = subtitleText;
  }
}
