/*
 * Holds drawable resource identifiers as public static int fields. Sixteen carry literal values;
 * the nine that follow copy theirs from the application's R.drawable class when this class is
 * initialized, so they follow that class instead of fixed numbers. The fields are plain, non-final
 * values, so reading one gives whatever was last assigned to it.
 */
package app.binding5;

/**
 * Drawable resource identifiers.
 */
public abstract class DrawableIds {

  public static int drawableOne = 2131231024;

  public static int drawableTwo = 2131231127;

  public static int drawableThree = 2131231348;

  public static int drawableFour = 2131231350;

  public static int drawableFive = 2131231352;

  public static int drawableSix = 2131231393;

  public static int drawableSeven = 2131231397;

  public static int drawableEight = 2131231482;

  public static int drawableNine = 2131231483;

  public static int drawableTen = 2131231484;

  public static int drawableEleven = 2131231485;

  public static int drawableTwelve = 2131231486;

  public static int drawableThirteen = 2131231496;

  public static int drawableFourteen = 2131231528;

  public static int drawableFifteen = 2131231529;

  public static int drawableSixteen = 2131231532;
  /**
   * From here on each value is read from R.drawable once, at class initialization; assigning to
   * one of these fields later leaves R.drawable as it was.
   */
  public static int dietaryConcernTitle = com.lorderel.android.syreren.R.drawable.dietaryConcernTitle;
  public static int drawableRecentlyPublished = com.lorderel.android.syreren.R.drawable.drawableRecentlyPublished;
  public static int drawableAuthors = com.lorderel.android.syreren.R.drawable.drawableAuthors;
  public static int newLabelBadge = com.lorderel.android.syreren.R.drawable.newLabelBadge;
  public static int sampleGoodMenu1 = com.lorderel.android.syreren.R.drawable.sampleGoodMenu1;
  public static int sampleGoodMenu2 = com.lorderel.android.syreren.R.drawable.sampleGoodMenu2;
  public static int sampleGoodMenu3 = com.lorderel.android.syreren.R.drawable.sampleGoodMenu3;
  public static int sampleGoodMenu4 = com.lorderel.android.syreren.R.drawable.sampleGoodMenu4;
  public static int sampleGoodMenu5 = com.lorderel.android.syreren.R.drawable.sampleGoodMenu5;
}
