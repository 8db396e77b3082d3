package app.datetime;

/**
 * Dimension resource identifiers shared by the membership screens.
 */
public abstract class CommonDimens {
   public static int restoreButtonPadding = com.lorderel.android.syreren.R.dimen.restoreButtonPadding;
   public static int membershipButtonHorizontalPadding = com.lorderel.android.syreren.R.dimen.membershipButtonHorizontalPadding;
   public static int buttonSpace = com.lorderel.android.syreren.R.dimen.buttonSpace;
}
