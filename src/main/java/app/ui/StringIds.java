/*
 * Public, non-final static aliases for string resource ids from the app's R class, so callers
 * reach these strings through the fields rather than through R directly.
 */
package app.ui;

import com.lorderel.android.syreren.R;

public abstract class StringIds {

    public static int stringIdA = R.string.about_app;

    public static int stringIdB = R.string.about_title;

    public static int stringIdC = R.string.app_name_elixir;

    public static int stringIdD = R.string.not_found_loading_ads;

    /**
     * stringIdE is the last lettered alias; the fields below it are named after their resources
     * instead.
     */
    public static int stringIdE = R.string.suspended_till;
    /**
     * These named fields hold labels for the menu screens and point at resources of the same name.
     */
    public static int changeMenuLabel = R.string.changeMenuLabel;
    public static int questionLabel = R.string.questionLabel;
    public static int thumbnailLabel = R.string.thumbnailLabel;
    public static int menuServingsTitle = R.string.menuServingsTitle;
    public static int menuRecipesHeader = R.string.menuRecipesHeader;
}
