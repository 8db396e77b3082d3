/*
 * Declares the three image fields and the bindable Konafuuni and click listener that
 * KonafuuniDetailBindingImpl fills. The constructor takes the views in first, second and third
 * order. That subclass loads still images 1, 2 and 3 into them and sets the listener on its root
 * layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.Konafuuni;

public abstract class EpoxyViewKonafuuniStillImageItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @Bindable
  protected Konafuuni konafuuni;

  @Bindable
  protected View.OnClickListener clickListener;

  protected EpoxyViewKonafuuniStillImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage,
      AppCompatImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

}
