/*
 * Declares the four bindable inputs of the article card layout: article, geometry, isLeft and a
 * click listener. They are protected fields with abstract setters. A concrete subclass implements
 * each setter to store the value and schedule a redraw.
 */
package ui;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.Article;
import com.lorderel.android.data.model.KinuPhotoGeometry;

/**
 * Binding of layout epoxy_basic_article (the cooking-basics article card, BasicArticleBindingModel).
 */
public abstract class EpoxyBasicArticleBinding extends ViewDataBinding {

  @Bindable
  protected Article mArticle;

  @Bindable
  protected KinuPhotoGeometry mGeometry;

  /**
   * isLeft is a boxed Boolean, so it may be null. The implementation treats null as false.
   */
  @Bindable
  protected Boolean mIsLeft;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected EpoxyBasicArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setArticle(Article article);

  public abstract void setGeometry(KinuPhotoGeometry geometry);

  public abstract void setIsLeft(Boolean isLeft);

  public abstract void setOnClick(View.OnClickListener onClick);
}
