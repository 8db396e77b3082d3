/*
 * Collects integer resource ids in public static fields: a block of fixed numeric values followed
 * by references to generated string resources. None of the fields is final, so each can be
 * reassigned at run time, and aliases copy a value only once at class initialization.
 */
package app.di;

public abstract class ResourceIdsExtra {
    /**
     * Literal values, unlike the fields below, which read their ids from the generated R class.
     */
    public static int resourceIdA = 2132017252;
    public static int resourceIdB = 2132017408;
    public static int resourceIdC = 2132017546;
    public static int resourceIdG = 2132017951;
    public static int resourceIdD = 2132017667;
    public static int resourceIdE = 2132017820;
    public static int resourceIdF = 2132017821;
    public static int resourceIdH = 2132017952;
    public static int resourceIdI = 2132018080;
    public static int resourceIdJ = 2132018081;
    public static int resourceIdK = 2132018325;
    public static int resourceIdL = 2132018329;
    public static int resourceIdM = 2132018342;
    public static int resourceIdN = 2132018435;
    public static int resourceIdO = 2132018436;
    public static int resourceIdP = 2132018552;
    public static int resourceIdQ = 2132018558;
    public static int resourceIdR = 2132018561;
    public static int resourceIdS = 2132018630;
    public static int resourceIdT = 2132018640;
    public static int resourceIdU = 2132018642;
    public static int resourceIdV = 2132019031;
    public static int resourceIdW = 2132019115;
    public static int resourceIdX = 2132019131;
    public static int resourceIdY = 2132019392;
    /**
     * Taken from R.string at class initialization, so each holds the id the build assigned to that
     * string.
     */
    public static int defaultNotificationTitle = com.lorderel.android.syreren.R.string.default_notification_title;
    /**
     * Paired selected and unselected icon strings, one pair for each name prefix.
     */
    public static int KIROKU_SELECTED_ICON = com.lorderel.android.syreren.R.string.KIROKU_SELECTED_ICON;
    public static int KIROKU_UNSELECTED_ICON = com.lorderel.android.syreren.R.string.KIROKU_UNSELECTED_ICON;
    public static int HOME_SELECTED_ICON = com.lorderel.android.syreren.R.string.HOME_SELECTED_ICON;
    public static int HOME_UNSELECTED_ICON = com.lorderel.android.syreren.R.string.HOME_UNSELECTED_ICON;
    public static int FAVORITE_SELECTED_ICON = com.lorderel.android.syreren.R.string.FAVORITE_SELECTED_ICON;
    public static int FAVORITE_UNSELECTED_ICON = com.lorderel.android.syreren.R.string.FAVORITE_UNSELECTED_ICON;
    public static int MY_PAGE_SELECTED_ICON = com.lorderel.android.syreren.R.string.MY_PAGE_SELECTED_ICON;
    public static int MY_PAGE_UNSELECTED_ICON = com.lorderel.android.syreren.R.string.MY_PAGE_UNSELECTED_ICON;
    /**
     * Two separate string ids for the expanded and collapsed states; like all fields here they are
     * resource ids, not the text itself.
     */
    public static int expandedIconText = com.lorderel.android.syreren.R.string.expandedIconText;
    public static int collapsedIconText = com.lorderel.android.syreren.R.string.collapsedIconText;
    // the food row's add-to-draft button (WeightedFoodItemBinding)
    public static int checkedIcon = com.lorderel.android.syreren.R.string.checkedIcon;
    /**
     * uncheckedIcon pairs with checkedIcon above for the button's other state.
     */
    public static int uncheckedIcon = com.lorderel.android.syreren.R.string.uncheckedIcon;
    /**
     * timingMorning and timingNight are separate resources from morning and night, so changing one
     * pair leaves the other as it is.
     */
    public static int timingMorning = com.lorderel.android.syreren.R.string.timingMorning;
    public static int timingNight = com.lorderel.android.syreren.R.string.timingNight;
    public static int morning = com.lorderel.android.syreren.R.string.morning;
    public static int night = com.lorderel.android.syreren.R.string.night;
    // the blood-pressure detail's record rows (BloodPressureDetailController)
    public static int morningLabel = morning;
    public static int nightLabel = night;
    // Recipe search: the result row's add-to-draft label, by whether the recipe is in the draft.
    public static int favoriteActiveLabel = com.lorderel.android.syreren.R.string.favoriteActiveLabel;
    public static int favoriteInactiveLabel = com.lorderel.android.syreren.R.string.favoriteInactiveLabel;
    // Body records: the diary card input's timing title glyph (drawn with the bundled font)
    public static int timing_title_glyph = com.lorderel.android.syreren.R.string.timing_title_glyph;
}
