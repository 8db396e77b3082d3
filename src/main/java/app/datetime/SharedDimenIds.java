package app.datetime;

/**
 * Dimension resource identifiers shared by the common composables.
 */
public abstract class SharedDimenIds {
   public static int textVerticalPadding = com.lorderel.android.syreren.R.dimen.textVerticalPadding;
}
