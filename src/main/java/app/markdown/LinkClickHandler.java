/*
 * Callback contract that receives the clicked view and the link string.
 */
package app.markdown;

import android.view.View;

public interface LinkClickHandler {
    void onLinkClicked(View view, String link);
}
