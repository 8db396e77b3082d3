package app.di;

import android.view.View;

/**
 * Builder of the relief article list's footer button (ReliefArticleFooterButtonModel); each setter returns the
 * builder.
 */
public interface ReliefArticleFooterButtonModelBuilder {
  ReliefArticleFooterButtonModelBuilder id(long id);

  ReliefArticleFooterButtonModelBuilder id(CharSequence id);

  ReliefArticleFooterButtonModelBuilder clickListener(View.OnClickListener clickListener);
}
