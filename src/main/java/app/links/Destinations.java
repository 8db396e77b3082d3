package app.links;

/**
 * Navigation action ids the shared view models navigate by.
 */
public abstract class Destinations {
    /**
     * From the main screen (Menu-draft tab) to the draft menu's all-nutrition screen.
     */
    public static int MealPostViewTopFragment = com.lorderel.android.syreren.R.id.action_mainFragment_to_draft_menu_all_nutrition_fragment;
}
