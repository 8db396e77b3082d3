/*
 * Abstract binding base for a layout with one image, two text views and three buttons. It exposes
 * those views as public final fields and keeps a drawable for subclasses to bind.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FreeTrialBackgroundBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final ImageView photoImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Button closeButton;

  /**
   * Only subclasses set and bind this field; this class never reads it.
   */
  protected Drawable backgroundDrawable;

  protected FreeTrialBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ImageView photoImage, TextView titleText,
      TextView subtitleText, Button closeButton) {
    // _localFieldCount is the number of observable slots the subclass will register, and it goes
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.photoImage = photoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
  }

}
