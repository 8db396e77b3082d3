/*
 * Binds an article card. The root row gets the click listener and a left and right padding chosen
 * by isLeft, the image gets the article photo URLs with the geometry, and the text gets the title.
 * Each setter stores its value, ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * inputs changed. invalidateAll sets only the full-bind bit 0x10, which every mask in
 * executeBindings includes, so one full pass redraws everything.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorderel.android.data.BR;
import com.lorderel.android.data.util.BindingAdaptersKt;
import res.DimenIds;

/**
 * Generated form for layout epoxy_basic_article: root 0 (click, side paddings by isLeft), photo 1, title 2.
 * Variables: article 0x1, geometry 0x2, isLeft 0x4, onClick 0x8; full bind 0x10.
 */
public class EpoxyBasicArticleBindingImpl extends EpoxyBasicArticleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  // dirty flag
  private long mDirtyFlags = -1L;

  public EpoxyBasicArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, one per bound view, with no included layouts and no extra view ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EpoxyBasicArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing observable is watched; onFieldChange therefore returns
    // false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // This first full pass binds every view even if no setter has been called yet, using the null
    // field values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR replaces the initial -1. Since 0x10 is in every mask, the result
      // still redraws all views.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setter or invalidateAll call until the next executeBindings clears the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id this layout does not use returns false, so the caller can tell the variable was not
    // applied. A value of the wrong type fails at the cast.
    if (BR.article == variableId) {
      setArticle((com.lorderel.android.data.model.Article) variable);
    }
    else if (BR.geometry == variableId) {
      setGeometry((com.lorderel.android.data.model.KinuPhotoGeometry) variable);
    }
    else if (BR.isLeft == variableId) {
      setIsLeft((java.lang.Boolean) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setArticle(@Nullable com.lorderel.android.data.model.Article Article) {
    this.mArticle = Article;
    synchronized(this) {
      // The article bit feeds both the title step (0x11) and the photo step (0x13).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.article);
    super.requestRebind();
  }
  public void setGeometry(@Nullable com.lorderel.android.data.model.KinuPhotoGeometry Geometry) {
    this.mGeometry = Geometry;
    synchronized(this) {
      // Geometry only matters to the photo step, so changing it alone leaves the title and
      // paddings untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.geometry);
    super.requestRebind();
  }
  public void setIsLeft(@Nullable java.lang.Boolean IsLeft) {
    this.mIsLeft = IsLeft;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isLeft);
    super.requestRebind();
  }
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under one lock means a setter that runs during the pass
      // sets its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorderel.android.data.model.Article article = mArticle;
    com.lorderel.android.data.model.KinuPhotoGeometry geometry = mGeometry;
    java.lang.Boolean isLeft = mIsLeft;
    android.view.View.OnClickListener onClick = mOnClick;
    com.lorderel.android.data.model.PhotoUrls articlePhoto_urls = null;
    java.lang.String articleTitle = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsLeft = false;
    float isLeftOuterInner = 0f;
    float isLeftInnerOuter = 0f;

    if ((dirtyFlags & 0x11L) != 0) {
      if (article != null) {
        // read article.title
        articleTitle = article.getTitle();
      }
    }
    // Mask 0x13 is article, geometry and full bind. For example, flags 0x2 give 0x2 & 0x13 = 2, so
    // the photo rebinds, while 0x2 & 0x11 = 0 leaves the title alone.
    if ((dirtyFlags & 0x13L) != 0) {
      if (article != null) {
        // read article.photo_urls
        articlePhoto_urls = article.getPhoto_urls();
      }
    }
    // safeUnbox turns a null isLeft into false, so null gets the right-card paddings: the center
    // margin on the left and the content margin on the right.
    if ((dirtyFlags & 0x14L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(isLeft)
      androidxDatabindingViewDataBindingSafeUnboxIsLeft = androidx.databinding.ViewDataBinding.safeUnbox(isLeft);
      // the left card has the outer margin on its left, the right card on its right
      isLeftOuterInner = androidxDatabindingViewDataBindingSafeUnboxIsLeft
          ? mboundView0.getResources().getDimension(DimenIds.content_card_side_margin)
          : mboundView0.getResources().getDimension(DimenIds.center_card_side_margin);
      isLeftInnerOuter = androidxDatabindingViewDataBindingSafeUnboxIsLeft
          ? mboundView0.getResources().getDimension(DimenIds.center_card_side_margin)
          : mboundView0.getResources().getDimension(DimenIds.content_card_side_margin);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The two paddings mirror each other, and their values swap with isLeft.
      ViewBindingAdapter.setPaddingLeft(this.mboundView0, isLeftOuterInner);
      ViewBindingAdapter.setPaddingRight(this.mboundView0, isLeftInnerOuter);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.mboundView0.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // With a null article the URLs are null, but the current geometry is still passed.
      BindingAdaptersKt.setPhotoUrls(this.mboundView1, articlePhoto_urls, geometry);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, articleTitle);
    }
  }
}
