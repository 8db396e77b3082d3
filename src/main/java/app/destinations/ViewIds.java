package app.destinations;

/**
 * Navigation destination ids that app.formatting's navigate helpers open.
 */
public abstract class ViewIds {
    public static int konafuunisByCategoryFragment = com.lorderel.android.syreren.R.id.konafuunisByCategoryFragment;
    public static int konafuuniFullscreenFragment = com.lorderel.android.syreren.R.id.konafuuniFullscreenFragment;
    public static int recipeFragment = com.lorderel.android.syreren.R.id.recipeFragment;
    public static int reliefSettingFragment = com.lorderel.android.syreren.R.id.reliefSettingFragment;
    public static int searchFragment = com.lorderel.android.syreren.R.id.searchFragment;
    public static int searchResultFragment = com.lorderel.android.syreren.R.id.searchResultFragment;
    public static int brireBexFragment = com.lorderel.android.syreren.R.id.brireBexFragment;
    public static int articleFragment = com.lorderel.android.syreren.R.id.articleFragment;
    public static int bloodPressureFragment = com.lorderel.android.syreren.R.id.bloodPressureFragment;
}
