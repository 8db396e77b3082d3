package app;

/**
 * View ids of the rows that com.lorderel.android.util.ui.NutritionSimpleView inflates.
 */
public abstract class ViewIds {
    public static int nutritionTitle = com.lorderel.android.syreren.R.id.nutritionTitle;
    public static int nutritionUnit = com.lorderel.android.syreren.R.id.nutritionUnit;
    public static int nutritionValue = com.lorderel.android.syreren.R.id.nutritionValue;
}
