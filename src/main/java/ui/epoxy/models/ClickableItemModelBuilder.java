/*
 * Fluent builder contract whose three setters each return the builder so that label, click handler
 * and numbers can be chained.
 */
package ui.epoxy.models;

import android.view.View;

public interface ClickableItemModelBuilder {
    ClickableItemModelBuilder label(String value);

    ClickableItemModelBuilder onClick(View.OnClickListener value);

    ClickableItemModelBuilder numbers(Number... value);

}
