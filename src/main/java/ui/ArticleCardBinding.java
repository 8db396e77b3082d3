/*
 * Holds the views and inputs of an article card: a card container and a title text, plus four
 * bindable inputs (article, click listener, featured flag and photo geometry) that a concrete
 * subclass stores and turns into view updates.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.Article;
import com.lorderel.android.data.model.KinuPhotoGeometry;

public abstract class ArticleCardBinding extends ViewDataBinding {

  @NonNull
  public final CardView articleCard;

  @NonNull
  public final TextView articleTitle;

  @Bindable
  protected Article mArticle;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Boolean mFeatured;

  @Bindable
  protected KinuPhotoGeometry mPhotoGeometry;

  /**
   * Gives the root and the observed-field count to ViewDataBinding first, then keeps the final
   * view references.
   */
  protected ArticleCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView articleCard, TextView articleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleCard = articleCard;
    this.articleTitle = articleTitle;
  }

}
