/*
 * Fills an article list item from an Article and an ArticleViewModel, and sends a tap on its card
 * to the view model. Each setter marks its variable in a bit of mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views that depend on them.
 * The click listener is built once in the constructor and calls back into
 * _internalCallbackOnClick, which reads the article at tap time.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.lorderel.android.data.model.Article;
import com.lorderel.android.data.model.ArticleTag;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.home.new_home.article.ArticleViewModel;
import app.binding5.BindingIds;

public class EpoxyHomeArticleByEditorsListItemBindingImpl extends EpoxyHomeArticleByEditorsListItemBinding implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView cardView;
    private final android.view.View.OnClickListener mClickListener;

    /**
     * Bit 0x1 is the article, 0x2 the view model and 0x4 a full rebind; starting at -1 sets every
     * bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public EpoxyHomeArticleByEditorsListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout's five views are found by index in the array that the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (the field count passed up is zero), so this reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.article == variableId) {
            setArticle((Article) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((ArticleViewModel) variable);
        }
        else {
            // An id that is neither article nor viewModel is left unset and reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setArticle(@Nullable Article Article) {
        this.mArticle = Article;
        // The bit is set under the same lock that executeBindings and hasPendingBindings take, so
        // a set made during a binding pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.article);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ArticleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;

        Article article = mArticle;

        // With no view model a tap does nothing; a null article is still passed on when a view
        // model is set.
        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {
            mViewModel.openArticle(callbackArg_0, article);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together, so a setter that runs while the views are
            // being filled marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article article = mArticle;
        java.lang.String articleTitle = null;
        PhotoUrls articlePhoto_urls = null;
        KinuPhotoGeometry viewModelSquareGeometry = null;
        ArticleViewModel viewModel = mViewModel;
        java.lang.String articleArticleTagName = null;
        ArticleTag articleArticleTag = null;
        java.lang.String articleModifiedAtText = null;

        // The photo needs both the article's photo URLs and the view model's square geometry, so
        // it rebinds when either one changes. For example, setViewModel alone leaves the flags at
        // 0x2, which matches 0x7 but not 0x5, so only the photo is redone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (article != null) {
                    articlePhoto_urls = article.getPhoto_urls();
                }
                if (viewModel != null) {
                    viewModelSquareGeometry = viewModel.createSquareGeometry();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (article != null) {
                    // read article.articleTag
                    articleArticleTag = article.getArticleTag();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.modifiedAtText
                    articleModifiedAtText = article.getModifiedAtText();
                }
            // With no tag, the label text is set to null.
            if (articleArticleTag != null) {
                // read article.articleTag.name
                articleArticleTagName = articleArticleTag.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, articleModifiedAtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, articleArticleTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setPhotoUrls(this.photoView, articlePhoto_urls, viewModelSquareGeometry);
        }

        // The listener is attached only on a full rebind, since it does not change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mClickListener);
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
                // Overwriting the flags with 0x4 is enough, because every mask above includes that
                // bit.
                mDirtyFlags = 0x4L;
        }

            super.requestRebind();
    }



    private EpoxyHomeArticleByEditorsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root, and slots 1 to 4 are the title, date, label and photo views,
        // passed up in the parent's parameter order.
        super(bindingComponent, root, 0
            ,(TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4]
            ,(TextView) bindings[1]
            );
        this.dateView.setTag(null);
        this.labelView.setTag(null);
        this.photoView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickListener(this, 1);
        // Marks everything for binding once the views and listener are in place.
        invalidateAll();
    }


}
