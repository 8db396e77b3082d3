/*
 * Binds a SenseiArticle and an ArticleViewModel onto an article card. The card shows the tag name,
 * the lead paragraph and a photo sized by geometry from the view model, and a tap on the root
 * opens the article through the view model. Setters set bit 0x1 (article) or 0x2 (viewModel), and
 * invalidateAll sets 0x4. executeBindings consumes the bits and touches only the views whose
 * inputs are marked. The click path reads the fields at click time and does not depend on a rebind
 * having run.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.BindingIds;
import app.binding5.ViewIds;
import callback.ClickListener;
import com.lorderel.android.data.model.ArticleTag;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.home.new_home.article.ArticleViewModel;
import com.lorderel.android.syreren.syreren_network.home.response.SenseiArticle;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

public class EpoxyHomeArticleAskedExpertItemBindingImpl extends ArticleCardBindingBase implements ClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Created once in the constructor, with this binding as its listener and id 1, and attached to
     * the root on a full refresh.
     */
    private final View.OnClickListener clickListener;
    static {
        // The photo frame is found by its view id and placed in slot 4; the other four views come
        // from their binding tags.
        viewIds.put(ViewIds.photoFrame, 4);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public EpoxyHomeArticleAskedExpertItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the photo, 2 the lead, 3 the tag and 4 the frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.article == variableId) {
            setArticle((SenseiArticle) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((ArticleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setArticle(SenseiArticle article) {
        this.article = article;
        synchronized (this) {
                this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.article);
        super.requestRebind();
    }

    public void setViewModel(ArticleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
                this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Reads the current fields, so the article opened is the one most recently set, even if the
     * views have not been rebound yet. A null view model makes the tap do nothing, while a null
     * article is passed through as is.
     */
    @Override
    public final void _internalCallbackOnClick(int fieldId, View view) {
        SenseiArticle article = this.article;
        ArticleViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);

        if (viewModelNotNull) {

            viewModel.openSenseiArticle(view, article);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SenseiArticle article = this.article;
        ArticleTag articleArticleTag = null;
        String articleLead_paragraph = null;
        String articleArticleTagName = null;
        KinuPhotoGeometry geometry = null;
        PhotoUrls articlePhoto_urls = null;
        ArticleViewModel viewModel = this.viewModel;

        // 0x7 matches any change, because the photo depends on both the article's photo URLs and
        // the view model's geometry. For example, setViewModel alone gives 0x2, which reloads the
        // photo but skips the 0x5 text block.
        if ((dirtyFlags & 0x7L) != 0) {
            // article == null
            boolean articleNull = (article) == (null);



                    // read article == null ? null : article.getPhoto_urls()
                    articlePhoto_urls = ((article) == (null)) ? (null) : (article.getPhoto_urls());

            // read viewModel == null ? null : viewModel.createHeightGeometry()
            geometry = ((viewModel) == (null)) ? (null) : (viewModel.createHeightGeometry());
            // The text reads need only an article change or a full refresh.
            if ((dirtyFlags & 0x5L) != 0) {



                        // read article == null ? null : article.getLead_paragraph()
                        articleLead_paragraph = articleNull ? null : article.getLead_paragraph();
                        // read article == null ? null : article.getArticleTag()
                        articleArticleTag = articleNull ? null : article.getArticleTag();
            }
        }
        // A missing article or a missing tag leaves the name null.
        if ((dirtyFlags & 0x5L) != 0) {



                // read (article == null ? null : article.getArticleTag()) == null ? null : (article == null ? null : article.getArticleTag()).getName()
                articleArticleTagName = ((articleArticleTag) == (null)) ? (null) : (articleArticleTag.getName());
        }
        // The root listener is set only on a full refresh; it is the same final object every time,
        // so later passes have no need to set it again.
        if ((dirtyFlags & 0x4L) != 0) {

                this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, articleArticleTagName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leadView, articleLead_paragraph);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs with null URLs or null geometry when the article or the view model is
                // missing; how those nulls are shown is up to setPhotoUrls.
                BindingAdaptersKt.setPhotoUrls(this.photoView, articlePhoto_urls, geometry);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is in every mask checked in executeBindings, so it forces all views plus the
                // click listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private EpoxyHomeArticleAskedExpertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Slot 3 is the tag view, 1 the photo, 4 the frame and 2 the lead, in the order the base
        // constructor's parameters expect.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (RoundClipFrameLayout) bindings[4], (TextView) bindings[2]);
        this.tagView.setTag(null);
        this.photoView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leadView.setTag(null);
        setRootTag(root);
        // Created after the views are assigned and before invalidateAll, so the first binding pass
        // installs it.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
