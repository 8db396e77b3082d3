/*
 * Keeps the three views handed to its constructor in public final fields and holds two bindable
 * ints; subclasses implement both setters, while the getters here only return the stored values.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenIcon;

/**
 * Base binding of one deletable image slot: the photo, its delete button and the add button, whose
 * visibilities are the two int variables.
 */
public abstract class AbstractImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SyrerenIcon imageContainer;

  @NonNull
  public final SyrerenIcon primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @Bindable
  protected int mAddButtonVisibility;

  @Bindable
  protected int mDeleteButtonVisibility;

  protected AbstractImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SyrerenIcon imageContainer, SyrerenIcon primaryImage, ImageView secondaryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
  }

  public abstract void setAddButtonVisibility(int addButtonVisibility);

  public int getAddButtonVisibility() {
    return mAddButtonVisibility;
  }

  public abstract void setDeleteButtonVisibility(int deleteButtonVisibility);

  public int getDeleteButtonVisibility() {
    return mDeleteButtonVisibility;
  }
}
