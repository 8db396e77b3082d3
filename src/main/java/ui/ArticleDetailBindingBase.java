/*
 * Abstract base for a data-bound article detail view. It keeps six views passed in by a subclass,
 * plus an ArticleViewModel and an Article for a subclass to store and bind. Its constructor
 * forwards the component, root and observed-field count to ViewDataBinding and assigns the views
 * in parameter order. Nothing here writes viewModel or article, so both start null.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.Article;
import com.lorderel.android.syreren.home.new_home.article.ArticleViewModel;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

public abstract class ArticleDetailBindingBase extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final RoundClipFrameLayout photoFrame;
    public final ImageView badgeView;
    public final TextView captionView;
    protected ArticleViewModel viewModel;
    protected Article article;

    protected ArticleDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView titleView, TextView subtitleView, ImageView imageView,
                                       RoundClipFrameLayout photoFrame, ImageView badgeView, TextView captionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.photoFrame = photoFrame;
        this.badgeView = badgeView;
        this.captionView = captionView;
    }

}
