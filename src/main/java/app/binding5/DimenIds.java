/*
 * Holds dimension resource identifiers as public static int fields for other code to read. Most
 * carry literal values. The last five instead copy theirs from the application's R.dimen class
 * when this class is initialized, so those five follow that class rather than fixed numbers. None
 * of the fields is final, so any caller may reassign one.
 */
package app.binding5;

/**
 * Dimension resource identifiers.
 */
public abstract class DimenIds {

  public static int dimenOne = 2131165277;

  public static int dimenTwo = 2131165279;

  public static int dimenThree = 2131165296;

  public static int dimenFour = 2131165446;

  public static int dimenFive = 2131165447;

  public static int dimenSix = 2131165448;

  public static int dimenSeven = 2131165449;

  public static int dimenEight = 2131165450;

  public static int dimenNine = 2131165451;

  public static int dimenTen = 2131165452;

  public static int dimenEleven = 2131165562;

  public static int dimenTwelve = 2131165564;

  public static int dimenThirteen = 2131165565;

  public static int dimenFourteen = 2131165567;

  public static int dimenFifteen = 2131165571;

  public static int dimenSixteen = 2131165574;

  public static int dimenSeventeen = 2131165575;

  public static int dimenEighteen = 2131165577;

  public static int dimenNineteen = 2131165579;

  public static int dimenTwenty = 2131165580;

  public static int dimenTwentyOne = 2131165645;

  public static int dimenTwentyTwo = 2131165974;

  public static int dimenTwentyThree = 2131166287;

  public static int dimenTwentyFour = 2131166411;

  /**
   * Copied from R.dimen once, at class initialization; a later assignment to this field leaves
   * R.dimen unchanged, and a change there is not seen here.
   */
  public static int mainImageWidth = com.lorderel.android.syreren.R.dimen.mainImageWidth;

  public static int mainImageHeight = com.lorderel.android.syreren.R.dimen.mainImageHeight;

  public static int basicImageWidth = com.lorderel.android.syreren.R.dimen.basicImageWidth;

  public static int basicImageHeight = com.lorderel.android.syreren.R.dimen.basicImageHeight;

  public static int goodMenuListPhotoSize = com.lorderel.android.syreren.R.dimen.goodMenuListPhotoSize;
}
