package billingres;

/**
 * Dimension resource identifiers of the membership remind screen.
 */
public abstract class BillingDimen {
  public static final int remindImageWidth = com.lorderel.android.syreren.R.dimen.remindImageWidth;
  public static final int remindImageHeight = com.lorderel.android.syreren.R.dimen.remindImageHeight;
}
