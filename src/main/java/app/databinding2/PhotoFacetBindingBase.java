/*
 * Abstract data-binding base for a photo facet item. It holds an AppCompatImageView and a
 * TextView, plus bindable click-listener, RecipeSearchFacet and KinuPhotoGeometry inputs. The
 * inputs are protected and have no accessors, so only subclasses and classes in this package read
 * or write them.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.RecipeSearchFacet;

public abstract class PhotoFacetBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adAppCompatImageView;

  @NonNull
  public final TextView bloodPressureRegisterButton;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected RecipeSearchFacet mFacet;

  @Bindable
  protected KinuPhotoGeometry mGeometry;

  protected PhotoFacetBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adAppCompatImageView, TextView bloodPressureRegisterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppCompatImageView = adAppCompatImageView;
    this.bloodPressureRegisterButton = bloodPressureRegisterButton;
  }
}
