/*
 * Chained setters for an id and a view click listener, each returning the builder.
 */
package app.di;

import android.view.View;

public interface ClickableTextModelBuilder {

  ClickableTextModelBuilder id(CharSequence key);

  ClickableTextModelBuilder setClickListener(View.OnClickListener value);
}
