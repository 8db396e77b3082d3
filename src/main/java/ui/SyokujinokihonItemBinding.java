/*
 * Binds a list item to three variables: a nullable favorite flag, a SyokujinokihonArticle and an
 * ArticleViewModel. The favorite flag hides the view exposed as rootView, the article fills two
 * text views, and a click on the root layout passes the current article to the view model. Setters
 * store into fields of SyokujinokihonItemBindingBase, set a dirty bit under the lock (0x1
 * favorite, 0x2 article, 0x4 view model, 0x8 full rebind) and request a rebind. executeBindings
 * snapshots and clears the bits and updates only the views whose masks match.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.lorderel.android.syreren.home.new_home.article.ArticleViewModel;
import com.lorderel.android.syreren.syreren_network.home.response.SyokujinokihonArticle;
import com.lorderel.android.util.ui.SyrerenIcon;
import app.binding5.BindingIds;
import app.binding5.ViewIds;

public class SyokujinokihonItemBinding extends SyokujinokihonItemBindingBase implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The icon has an id rather than a binding tag, so it fills slot 4 of the five-slot array;
        // the constructor does not clear its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created in the constructor with source id 1 and attached to the root layout on a full
     * rebind; its clicks arrive in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mClickListener;

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x8.
     */
    private long mDirtyFlags = -1L;

    public SyokujinokihonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Favorite may be null because setFavorite takes a Boolean. A value of the wrong type
        // fails on its cast, and unknown ids return false.
        if (BindingIds.favorite == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (BindingIds.article == variableId) {
            setArticle((SyokujinokihonArticle) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((ArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setArticle(SyokujinokihonArticle article) {
        this.mArticle = article;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.article);
        super.requestRebind();
    }

    public void setFavorite(@Nullable Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.favorite);
        super.requestRebind();
    }

    /**
     * Only the click callback reads the view model, so bit 0x4 matches no mask in executeBindings
     * and causes no view update.
     */
    public void setViewModel(ArticleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Reads the article and view model at click time, so changes not yet bound are still used.
     * Nothing happens without a view model, and a null article is passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        SyokujinokihonArticle article = mArticle;

        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            mViewModel.openShokujinoKihonArticle(callbackArg_0, article);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean favorite = mFavorite;
        SyokujinokihonArticle article = mArticle;
        int favoriteVisibility = 0;
        java.lang.String articleTitle = null;
        java.lang.String articleNumber = null;

        // Mask 0x9 is the favorite bit or full rebind. safeUnbox turns a null favorite into false,
        // which leaves the view VISIBLE. True makes it INVISIBLE, so it keeps its layout space.
        if ((dirtyFlags & 0x9L) != 0) {

            boolean unboxedFavorite = ViewDataBinding.safeUnbox(favorite);

            if((dirtyFlags& 0x9L) != 0) {
                if(unboxedFavorite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            favoriteVisibility = ((unboxedFavorite) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa is the article bit or full rebind; a null article leaves both texts null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.number
                    articleNumber = article.getNumber();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootView.setVisibility(favoriteVisibility);
        }
        // The click listener depends on no variable, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // titleView receives the article's number and numberView its title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, articleTitle);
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
                // Assignment drops the per-variable bits, but 0x8 lies in masks 0x9 and 0xa and
                // also attaches the listener, so everything is rebound.
                mDirtyFlags = 0x8L;
        }

            super.requestRebind();
    }



    private SyokujinokihonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(SyrerenIcon) bindings[4], (android.view.View) bindings[3]
            ,(TextView) bindings[1], (TextView) bindings[2]
            );
        // The text views and the view in slot 3 lose their layout tags; the icon, found by id, is
        // left as is.
        this.rootView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.numberView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickListener(this, 1);
        invalidateAll();
    }


}
