/*
 * Declares setters for an id, a click listener and a text, each returning the builder so calls can
 * chain.
 */
package app.datetime;

import android.view.View;

public interface FooterModelBuilder {
   FooterModelBuilder setId(CharSequence id);

   FooterModelBuilder setClickListener(View.OnClickListener listener);

   FooterModelBuilder setText(String text);
}
