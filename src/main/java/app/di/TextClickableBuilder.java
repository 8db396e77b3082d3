/*
 * Chained builder contract for a row set up with a text id and a click listener.
 */
package app.di;

import android.view.View;

public interface TextClickableBuilder {
    TextClickableBuilder id(CharSequence charSequence);
    TextClickableBuilder clickListener(View.OnClickListener clickListener);
}
