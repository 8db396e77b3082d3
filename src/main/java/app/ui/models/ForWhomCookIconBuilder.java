/*
 * Declares the chainable setters that ForWhomCookIconModel implements for its icon, its
 * text-derived id and its click listener.
 */
package app.ui.models;

import com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectController;

public interface ForWhomCookIconBuilder {

    ForWhomCookIconBuilder setIcon(ProfileIconSelectController.ProfileIcon icon);

    ForWhomCookIconBuilder setTitle(CharSequence title);


    ForWhomCookIconBuilder setOnClickListener(
            android.view.View.OnClickListener onClick);

}
