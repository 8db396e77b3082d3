/*
 * Binds an article card. Each of the four setters stores its value, sets one bit in mDirtyFlags
 * and schedules a rebind. executeBindings then reads the collected bits and updates only the views
 * that the changed inputs feed. The article drives the thumbnail photo, the modified-at text and
 * the title. Photo geometry also drives the photo, the featured flag swaps the root's start and
 * end padding, and the click listener goes on the root. Bit 0x10 is a full refresh set by
 * invalidateAll, so every update runs once after construction.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.BindingIds;
import app.binding5.ViewIds;
import res.DimenIds;

public class ArticleCardBindingImpl extends ArticleCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the array from mapBindings. The view with id
   * ViewIds.article_thumbnail fills slot 4 and becomes articleCard; mapBindings fills slots 0 to 3
   * from tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.article_thumbnail, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView3;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ArticleCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Asks for 5 slots, matching indices 0 to 4 read by the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ArticleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 4 becomes articleCard and slot 2 articleTitle. The local field count is 0 because no
      // input is observed for its own changes, so onFieldChange returns false.
      super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.ImageView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView3 = (android.widget.TextView) bindings[3];
      this.mboundView3.setTag(null);
      this.articleTitle.setTag(null);
      setRootTag(root);
      // Sets the full-refresh bit and schedules the first bind, so every view gets data even if no
      // setter is ever called.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since each update mask in executeBindings (0x15, 0x14, 0x12,
        // 0x18) includes 0x10.
        mDirtyFlags = 16L;
    }
    requestRebind();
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

  /**
   * Sends a value to the setter for its BindingIds id. An id this layout does not use returns
   * false and stores nothing. A value of the wrong type for a known id throws ClassCastException
   * on the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.photoGeometry == variableId) {
      setPhotoGeometry((com.lorderel.android.data.model.KinuPhotoGeometry) variable);
    }
    else if (BindingIds.featured == variableId) {
      setFeatured((java.lang.Boolean) variable);
    }
    else if (BindingIds.article == variableId) {
      setArticle((com.lorderel.android.data.model.Article) variable);
    }
    else if (BindingIds.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x4 feeds the photo, modified-at and title updates. Like the other setters, it stores the
   * value, marks the bit under the lock, notifies property listeners and only schedules the bind.
   */
  public void setArticle(@Nullable com.lorderel.android.data.model.Article Article) {
    this.mArticle = Article;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.article);
    super.requestRebind();
  }
  /**
   * Bit 0x1 reruns only the photo update, which also reads the article's photo URLs.
   */
  public void setPhotoGeometry(@Nullable com.lorderel.android.data.model.KinuPhotoGeometry PhotoGeometry) {
    this.mPhotoGeometry = PhotoGeometry;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.photoGeometry);
    super.requestRebind();
  }
  /**
   * Bit 0x2 reruns only the padding update; null is allowed and counts as false.
   */
  public void setFeatured(@Nullable java.lang.Boolean Featured) {
    this.mFeatured = Featured;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.featured);
    super.requestRebind();
  }
  /**
   * Bit 0x8 only reapplies the root's click listener; null removes it.
   */
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    float featuredBooleanGetResourcesGetDimensionFeaturedDimenLDimenKMboundView0GetResourcesGetDimensionFeaturedDimenK1 = 0f;
    float featuredBooleanGetResourcesGetDimensionFeaturedDimenKMboundView0GetResourcesGetDimensionFeaturedDimenL1 = 0f;
    // Copies and clears the flags under the lock, so a setter called during this pass marks bits
    // for the next pass instead of losing them.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.lorderel.android.data.model.KinuPhotoGeometry photoGeometry = mPhotoGeometry;
    java.lang.Boolean featured = mFeatured;
    java.lang.String articleGetModifiedAtText = null;
    boolean featuredBooleanTrue = false;
    android.view.View.OnClickListener clickListener = mClickListener;
    com.lorderel.android.data.model.Article article = mArticle;
    com.lorderel.android.data.model.PhotoUrls articlePhoto_urls = null;
    java.lang.String articleTitle = null;

    // Mask 0x15 means photo geometry, article or full refresh. A null article leaves the photo
    // URLs null.
    if ((dirtyFlags & 0x15L) != 0) {


        if (article != null) {
            // read article.photo_urls
            articlePhoto_urls = article.getPhoto_urls();
        }
        // Mask 0x14 means article or full refresh. With a null article, both texts are passed to
        // the views as null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (article != null) {
                    // read article.modifiedAtText
                    articleGetModifiedAtText = article.getModifiedAtText();
                    // read article.title
                    articleTitle = article.getTitle();
                }
        }
    }
    // safeUnbox turns a null featured into false, so an unset flag gives the non-featured padding.
    if ((dirtyFlags & 0x12L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(featured)
        featuredBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(featured);
        if((dirtyFlags & 0x12L) != 0) {
            if(featuredBooleanTrue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
        // Worked case: featured true gives padding start content_card_side_margin and padding end
        // center_card_side_margin; false swaps the two. Values are pixel floats from the root's
        // resources.
        if (featuredBooleanTrue) {
            featuredBooleanGetResourcesGetDimensionFeaturedDimenLDimenKMboundView0GetResourcesGetDimensionFeaturedDimenK1 = mboundView0.getResources().getDimension(DimenIds.center_card_side_margin);
        } else {
            featuredBooleanGetResourcesGetDimensionFeaturedDimenLDimenKMboundView0GetResourcesGetDimensionFeaturedDimenK1 = mboundView0.getResources().getDimension(DimenIds.content_card_side_margin);
        }
        if (featuredBooleanTrue) {
            featuredBooleanGetResourcesGetDimensionFeaturedDimenKMboundView0GetResourcesGetDimensionFeaturedDimenL1 = mboundView0.getResources().getDimension(DimenIds.content_card_side_margin);
        } else {
            featuredBooleanGetResourcesGetDimensionFeaturedDimenKMboundView0GetResourcesGetDimensionFeaturedDimenL1 = mboundView0.getResources().getDimension(DimenIds.center_card_side_margin);
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.mboundView0.setOnClickListener(clickListener);
    }
    // Uses the same 0x12 mask as the computation above, so the padding values here are never the
    // 0f defaults.
    if ((dirtyFlags & 0x12L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, featuredBooleanGetResourcesGetDimensionFeaturedDimenKMboundView0GetResourcesGetDimensionFeaturedDimenL1);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, featuredBooleanGetResourcesGetDimensionFeaturedDimenLDimenKMboundView0GetResourcesGetDimensionFeaturedDimenK1);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        // Passes the thumbnail ImageView, the article's photo URLs (null without an article) and
        // the geometry to the photo adapter.
        com.lorderel.android.data.util.BindingAdaptersKt.setPhotoUrls(this.mboundView1, articlePhoto_urls, photoGeometry);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // The local string articleTitle hides the view field, so this.articleTitle is needed to
        // name the TextView.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, articleGetModifiedAtText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitle, articleTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): photoGeometry
      flag 1 (0x2L): featured
      flag 2 (0x4L): article
      flag 3 (0x8L): clickListener
      flag 4 (0x10L): null
      flag 5 (0x20L): featured ? @dimen/content_card_side_margin : @dimen/center_card_side_margin
      flag 6 (0x40L): featured ? @dimen/content_card_side_margin : @dimen/center_card_side_margin
      flag 7 (0x80L): featured ? @dimen/center_card_side_margin : @dimen/content_card_side_margin
      flag 8 (0x100L): featured ? @dimen/center_card_side_margin : @dimen/content_card_side_margin
    flag mapping end*/
}
