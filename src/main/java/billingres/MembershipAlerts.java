/*
 * Gives the six title and description string resources of the introductory plan's appeal pages
 * numbered names, appealTitle1 to appealTitle6 with matching descriptions, each pointing at a
 * resource named by an ordinal word.
 */
package billingres;

/**
 * String resource identifiers of the introductory plan screen's appeal pages.
 */
public abstract class MembershipAlerts {
  /**
   * Each number pairs one title with one description, and the number matches the ordinal in the
   * resource name: first for 1 up to sixth for 6.
   */
  public static final int appealTitle1 = com.lorderel.android.syreren.R.string.firstAppealTitle;
  public static final int appealDescription1 = com.lorderel.android.syreren.R.string.firstAppealDescription;
  public static final int appealTitle2 = com.lorderel.android.syreren.R.string.secondAppealTitle;
  public static final int appealDescription2 = com.lorderel.android.syreren.R.string.secondAppealDescription;
  public static final int appealTitle3 = com.lorderel.android.syreren.R.string.thirdAppealTitle;
  public static final int appealDescription3 = com.lorderel.android.syreren.R.string.thirdAppealDescription;
  public static final int appealTitle4 = com.lorderel.android.syreren.R.string.fourthAppealTitle;
  public static final int appealDescription4 = com.lorderel.android.syreren.R.string.fourthAppealDescription;
  public static final int appealTitle5 = com.lorderel.android.syreren.R.string.fifthAppealTitle;
  public static final int appealDescription5 = com.lorderel.android.syreren.R.string.fifthAppealDescription;
  public static final int appealTitle6 = com.lorderel.android.syreren.R.string.sixthAppealTitle;
  public static final int appealDescription6 = com.lorderel.android.syreren.R.string.sixthAppealDescription;
}
