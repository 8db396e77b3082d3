package app.di;

import android.view.View;

/**
 * Each setter returns a TextClickableBuilder, which lets calls be chained.
 */
public interface TextClickableBuilder {
    TextClickableBuilder setText(CharSequence charSequence);
    TextClickableBuilder setClickListener(View.OnClickListener clickListener);
}
