/*
 * Holds layout resource ids as public static, non-final fields: seventeen numbered literals, one R
 * reference and three aliases. The list models in this package take their default layouts from
 * layoutId4, layoutId7 and layoutId8, so changing those values changes what those rows inflate.
 */
package app.datetime;

public abstract class LayoutIds {
   public static int layoutId0 = 2131558466;
   public static int layoutId1 = 2131558467;
   public static int layoutId2 = 2131558468;
   public static int layoutId3 = 2131558469;
   public static int layoutId4 = 2131558494;
   public static int layoutId5 = 2131558495;
   public static int layoutId6 = 2131558503;
   public static int layoutId7 = 2131558582;
   public static int layoutId8 = 2131558584;
   public static int layoutId9 = 2131558607;
   public static int layoutId10 = 2131558660;
   public static int layoutId11 = 2131558829;
   public static int layoutId12 = 2131558848;
   public static int layoutId13 = 2131558849;
   public static int layoutId14 = 2131558850;
   public static int layoutId15 = 2131558872;
   public static int layoutId16 = 2131558875;
   public static int nutritionSimple = com.lorderel.android.syreren.R.layout.view_nutrition_simple_content;
   // PeriodView's tab faces (the three layouts after period_view)
   public static int tabMonth = layoutId12;
   /**
    * Each alias copies a numbered field's value once, at class initialization, which works because
    * the numbered fields are declared and so initialized earlier; reassigning one later leaves the
    * alias holding the old value.
    */
   public static int tabWeek = layoutId13;
   public static int tabYear = layoutId14;
}
