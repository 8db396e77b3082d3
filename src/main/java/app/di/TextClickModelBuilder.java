package app.di;

import android.view.View;

/**
 * Both setters return the builder, so calls can be chained.
 */
public interface TextClickModelBuilder {
  TextClickModelBuilder setText(CharSequence text);

  TextClickModelBuilder setClickListener(View.OnClickListener clickListener);
}
