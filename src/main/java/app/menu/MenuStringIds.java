package app.menu;

import com.lorderel.android.syreren.R;

/**
 * String ids of the menu screens.
 */
public abstract class MenuStringIds {

    public static int headerTitle = R.string.headerTitle;
}
