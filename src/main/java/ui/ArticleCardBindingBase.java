/*
 * Abstract base for a data-bound article card. It holds the tag, photo, photo frame and lead text
 * views that a subclass passes in. It also holds the view model and article that a subclass's
 * setters store and its binding pass reads. The constructor only forwards the binding component,
 * root and observed-field count to ViewDataBinding and keeps the four views.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.home.new_home.article.ArticleViewModel;
import com.lorderel.android.syreren.syreren_network.home.response.SenseiArticle;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

public abstract class ArticleCardBindingBase extends ViewDataBinding {
    public final TextView tagView;
    public final ImageView photoView;
    public final RoundClipFrameLayout photoFrame;
    public final TextView leadView;
    protected ArticleViewModel viewModel;
    protected SenseiArticle article;

    protected ArticleCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView tagView, ImageView photoView,
                                     RoundClipFrameLayout photoFrame, TextView leadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagView = tagView;
        this.photoView = photoView;
        this.photoFrame = photoFrame;
        this.leadView = leadView;
    }

}
