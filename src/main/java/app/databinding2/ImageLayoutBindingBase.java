/*
 * Abstract data-binding base for an image layout with a FrameLayout, two ImageViews and a
 * ConstraintLayout, plus bindable integer width and height. Subclasses must implement both
 * setters. The two ints default to 0 until set, and there are no getters.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout layout;

  @Bindable
  protected int mImageHeight;

  @Bindable
  protected int mImageWidth;

  protected ImageLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView, ImageView imageView2,
      ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.layout = layout;
  }

  /**
   * Implementations receive primitive ints, so there is no null case to handle.
   */
  public abstract void setImageHeight(int ImageHeight);

  public abstract void setImageWidth(int ImageWidth);
}
