/*
 * Abstract binding for the layout at ResourceIds.FRAGMENT_DIALOG_RECIPE_AUTHOR_PROFILE. It holds
 * five views and three nullable variables: a RecipeAuthor, a KinuPhotoGeometry and a photo index.
 * Each variable has an abstract setter for the subclass to implement, while this class only keeps
 * the protected fields. inflate builds the binding from that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.RecipeAuthor;

public abstract class RecipeAuthorBinding extends ViewDataBinding {
  @NonNull public final TextView nameText;
  @NonNull public final ImageView photoView;
  @NonNull public final TextView captionText;
  @NonNull public final View dividerView;
  @NonNull public final TextView countText;

  public abstract void setGeometry(@Nullable KinuPhotoGeometry geometry);

  public abstract void setAuthor(@Nullable RecipeAuthor author);

  /**
   * photoIndex is a boxed Integer, so null can be passed, and an implementation that unboxes it
   * has to handle that case.
   */
  public abstract void setPhotoIndex(@Nullable Integer photoIndex);

  @Nullable protected RecipeAuthor author;
  @Nullable protected KinuPhotoGeometry geometry;
  @Nullable protected Integer photoIndex;

  /**
   * nameText, captionText and countText share a type, so their argument order must match the
   * fields.
   */
  protected RecipeAuthorBinding(Object bindingComponent, View root, int localFieldCount,
      TextView nameText, ImageView photoView, TextView captionText, View dividerView,
      TextView countText) {
    super(bindingComponent, root, localFieldCount);

    this.nameText = nameText;

    this.photoView = photoView;

    this.captionText = captionText;

    this.dividerView = dividerView;

    this.countText = countText;
  }

  @NonNull
  public static RecipeAuthorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RecipeAuthorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout's binding is a different class.
    return (RecipeAuthorBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.FRAGMENT_DIALOG_RECIPE_AUTHOR_PROFILE,
        root, attachToRoot, component);
  }
}
