/*
 * Holds seven views of an icon item layout, three texts, a container, an icon, a label and an
 * image, as public final fields for callers to use directly. It declares no variables and no
 * update logic.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class SyrerenIconItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SyrerenIcon icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView image;

  protected SyrerenIconItemBinding(@NonNull final Object bindingComponent, @NonNull final View root,
                                 final int localFieldCount, @NonNull final TextView firstText,
                                 @NonNull final TextView secondText,
                                 @NonNull final TextView thirdText,
                                 @NonNull final LinearLayout container,
                                 @NonNull final SyrerenIcon icon, @NonNull final TextView label,
                                 @NonNull final ImageView image) {
    // The fields are set once here, and localFieldCount is passed straight on to ViewDataBinding.
    super(bindingComponent, root, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.container = container;
    this.icon = icon;
    this.label = label;
    this.image = image;
  }
}
