/*
 * Lists the chained setters a caller uses to fill in a BasicArticleBindingModel, and each one
 * returns the builder so calls can chain.
 */
package app.binding5;

import android.view.View;

import com.lorderel.android.data.model.Article;
import com.lorderel.android.data.model.KinuPhotoGeometry;

/**
 * A builder interface for {@link BasicArticleBindingModel}.
 */
public interface BasicArticleModelBuilder {

    BasicArticleModelBuilder article(Article article);

    BasicArticleModelBuilder id(CharSequence id);

    BasicArticleModelBuilder onClick(View.OnClickListener onClick);

    BasicArticleModelBuilder geometry(KinuPhotoGeometry geometry);

    BasicArticleModelBuilder isLeft(Boolean isLeft);
}
