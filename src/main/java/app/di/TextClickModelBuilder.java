/*
 * Chained builder contract for a row with a text id and a click listener.
 */
package app.di;

import android.view.View;

public interface TextClickModelBuilder {
  TextClickModelBuilder id(CharSequence text);

  TextClickModelBuilder clickListener(View.OnClickListener clickListener);
}
