/*
 * Maps names to Android dimension resource ids through public static fields that are not final, so
 * any class can reassign them and none can serve as a switch case label. The numbered fields hold
 * literal values fixed in source, while the named ones read the generated R class. A stale literal
 * shows up only at run time, if at all, whereas a renamed or deleted resource breaks an R
 * reference at compile time.
 */
package app.datetime;

public abstract class DimenIds {
   public static int dimenId0 = 2131165457;
   public static int dimenId1 = 2131165896;
   public static int dimenId2 = 2131165897;
   public static int dimenId3 = 2131165899;
   public static int dimenId4 = 2131165902;
   public static int dimenId5 = 2131165907;
   public static int dimenId6 = 2131165908;
   public static int dimenId7 = 2131165909;
   public static int dimenId8 = 2131165912;
   public static int dimenId9 = 2131165917;
   public static int dimenId10 = 2131166396;
   public static int imageTitleSpacing = com.lorderel.android.syreren.R.dimen.imageTitleSpacing;
   public static int ingredientIndent = com.lorderel.android.syreren.R.dimen.ingredientIndent;
   public static int selectedIngredientIndent = com.lorderel.android.syreren.R.dimen.selectedIngredientIndent;
   public static int selectedTopRadius = com.lorderel.android.syreren.R.dimen.selectedTopRadius;
   public static int selectedBottomRadius = com.lorderel.android.syreren.R.dimen.selectedBottomRadius;
   // onboarding: the sample recipes' energy and salt (PhotoNutritionBinding)
   public static int nutritionTextSize = com.lorderel.android.syreren.R.dimen.nutritionTextSize;
}
