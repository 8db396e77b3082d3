/*
 * Holds the views of an editors' article list item (date, photo, title and tag label) and the
 * article and view model it is bound to, which a subclass reads when it fills the views.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.Article;
import com.lorderel.android.syreren.home.new_home.article.ArticleViewModel;

public abstract class EpoxyHomeArticleByEditorsListItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.ImageView photoView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView labelView;

    protected Article mArticle;
    protected ArticleViewModel mViewModel;

    /**
     * The views come in date, label, photo, title order, not the field order, so a caller must
     * pass them in that order.
     */
    protected EpoxyHomeArticleByEditorsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateView, android.widget.TextView labelView, android.widget.ImageView photoView
        , android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.photoView = photoView;
        this.titleView = titleView;
        this.labelView = labelView;
    }
}
