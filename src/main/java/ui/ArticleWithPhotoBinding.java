/*
 * Binds an article card to an Article and an ArticleViewModel. It fills text views with the
 * modified-at text, the tag name and the title, shows a badge for new articles, and passes the
 * photo urls with a geometry from the view model to setPhotoUrls. A click on the container asks
 * the view model to open the article. Setters store into inherited fields, mark a dirty bit under
 * the lock (1 article, 2 view model, 4 full rebind) and request a rebind. executeBindings
 * snapshots and clears the bits and updates only the views whose masks match; the click callback
 * reads the same fields at click time.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.common.ImageViewUtilsKt;
import callback.ClickListener;
import com.lorderel.android.data.enums.ImageScaleType;
import com.lorderel.android.data.model.Article;
import com.lorderel.android.data.model.ArticleTag;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.home.new_home.article.ArticleViewModel;
import com.lorderel.android.util.ui.RoundClipFrameLayout;
import app.binding5.BindingIds;
import app.binding5.DrawableIds;
import app.binding5.ViewIds;

public class ArticleWithPhotoBinding extends ArticleDetailBindingBase implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The photo frame has an id rather than a binding tag, so it is mapped to slot 6 of the
        // seven-slot array that mapBindings fills.
        sViewsWithIds.put(ViewIds.photoFrame, 6);
    }
    private final ConstraintLayout mContainer;
    /**
     * Built in the constructor with source id 1 and attached to the container during a full
     * rebind; its clicks arrive in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mClickListener;

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ArticleWithPhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the article and view model ids are accepted, and a value of another type fails on
        // the cast.
        boolean variableSet = true;
        if (BindingIds.article == variableId) {
            setArticle((Article) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((ArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setArticle(Article Article) {
        this.article = Article;
        // Locked like the read-and-clear in executeBindings, so a concurrent pass cannot drop this
        // bit.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.article);
        super.requestRebind();
    }

    public void setViewModel(ArticleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Reads the article and view model at click time, so the latest values are used even while a
     * rebind is still pending. sourceId is not checked because this binding creates a single
     * listener. With no view model the click does nothing; a null article is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        com.lorderel.android.data.model.Article article = this.article;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openArticle(callbackArg_0, article);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article article = this.article;
        ArticleViewModel viewModel = this.viewModel;
        int newLabelVisibility = 0;
        java.lang.String articleModifiedAtText = null;
        java.lang.String articleTitle = null;
        java.lang.String articleTagName = null;
        PhotoUrls articlePhotoUrls = null;
        KinuPhotoGeometry viewModelGeometry = null;

        // Mask 0x7 matches any bit. The texts and badge are computed only under 0x5 (article or
        // full rebind). The photo urls and the geometry are read on any change, because the photo
        // depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    ArticleTag articleTag = null;
                    boolean articleShowNewLabel = false;
                        // With a null article every text stays null and the new-label flag stays
                        // false, so the badge becomes GONE.
                        if (article != null) {
                            // read article.title
                            articleTitle = article.getTitle();
                            // read article.modifiedAtText
                            articleModifiedAtText = article.getModifiedAtText();
                            // read article.articleTag
                            articleTag = article.getArticleTag();
                            // read article.showNewLabel
                            articleShowNewLabel = article.getShowNewLabel();
                        }
                    if((dirtyFlags& 0x5L) != 0) {
                        if(articleShowNewLabel) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                        // The tag name is read only when the article has a tag; otherwise the
                        // subtitle gets null.
                        if (articleTag != null) {
                            // read article.articleTag.name
                            articleTagName = articleTag.getName();
                        }

                    newLabelVisibility = ((articleShowNewLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if (article != null) {
                    // read article.photo_urls
                    articlePhotoUrls = article.getPhoto_urls();
                }
                if (viewModel != null) {
                    viewModelGeometry = viewModel.createResourceHeightGeometry();
                }
        }
        // The views get their contents from these article fields: titleView shows the modified-at
        // text, subtitleView the tag name and captionView the title.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleModifiedAtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, articleTagName);
            this.badgeView.setVisibility(newLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, articleTitle);
        }
        // For example, after only setViewModel the snapshot is 0x2. The texts and badge are
        // skipped, but the photo is set again from the current article's urls and the new
        // geometry.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setPhotoUrls(this.imageView, articlePhotoUrls, viewModelGeometry);
        }

        // Runs only on a full rebind. The click listener and the badge drawable do not depend on
        // either variable, so they are set once, with the drawable passed to loadDrawableWithScale
        // as CENTER_INSIDE.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mContainer.setOnClickListener(mClickListener);
            ImageView badgeView = this.badgeView;
            ImageViewUtilsKt.loadDrawableWithScale(badgeView, androidx.appcompat.content.res.AppCompatResources.getDrawable(badgeView.getContext(), DrawableIds.newLabelBadge), ImageScaleType.CENTER_INSIDE);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending per-variable bits, but 0x4 lies inside masks 0x5
                // and 0x7, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }

            super.requestRebind();
    }



    private ArticleWithPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[1]
            ,(RoundClipFrameLayout) bindings[6], (ImageView) bindings[5], (TextView) bindings[2]
            );
        // Tags are cleared on the tagged views; the RoundClipFrameLayout in slot 6, found by id,
        // is not touched.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.imageView.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.badgeView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickListener(this, 1);
        invalidateAll();
    }


}
