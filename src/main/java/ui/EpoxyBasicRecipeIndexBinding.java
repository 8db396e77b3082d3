/*
 * Declares the five bindable inputs of a chapter row layout: geometry, photo URLs, title, a click
 * listener and isLast. They are protected fields with abstract setters that a subclass implements.
 * Unlike the article card, the photo URLs and title arrive as separate values rather than through
 * one model object.
 */
package ui;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;

/**
 * Binding of layout epoxy_basic_recipe_index (one cooking-basics chapter row, BasicRecipeIndexBindingModel).
 */
public abstract class EpoxyBasicRecipeIndexBinding extends ViewDataBinding {

  @Bindable
  protected KinuPhotoGeometry mGeometry;

  @Bindable
  protected PhotoUrls mPhotoUrls;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Boxed, so it may be null. The implementation treats null as false.
   */
  @Bindable
  protected Boolean mIsLast;

  protected EpoxyBasicRecipeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGeometry(KinuPhotoGeometry geometry);

  public abstract void setPhotoUrls(PhotoUrls photoUrls);

  public abstract void setTitle(String title);

  public abstract void setOnClick(View.OnClickListener onClick);

  public abstract void setIsLast(Boolean isLast);
}
