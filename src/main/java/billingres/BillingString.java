/*
 * Holds int aliases of the app's string resources for the membership remind screen, grouped as
 * titles, messages and button labels per membership state, so screen code can refer to them
 * through this class.
 */
package billingres;

/**
 * String resource identifiers of the membership remind screen.
 */
public abstract class BillingString {
  /**
   * Titles and messages each come in four forms: paused, suspended, trial expired and none.
   */
  public static final int membershipRemindTitlePaused = com.lorderel.android.syreren.R.string.membershipRemindTitlePaused;
  public static final int membershipRemindTitleSuspended = com.lorderel.android.syreren.R.string.membershipRemindTitleSuspended;
  public static final int membershipRemindTitleTrialExpired = com.lorderel.android.syreren.R.string.membershipRemindTitleTrialExpired;
  public static final int membershipRemindTitleNone = com.lorderel.android.syreren.R.string.membershipRemindTitleNone;
  public static final int membershipRemindMessagePaused = com.lorderel.android.syreren.R.string.membershipRemindMessagePaused;
  public static final int membershipRemindMessageSuspended = com.lorderel.android.syreren.R.string.membershipRemindMessageSuspended;
  public static final int membershipRemindMessageTrialExpired = com.lorderel.android.syreren.R.string.membershipRemindMessageTrialExpired;
  public static final int membershipRemindMessageNone = com.lorderel.android.syreren.R.string.membershipRemindMessageNone;
  /**
   * Button labels exist only for suspended and none, plus a default form.
   */
  public static final int membershipRemindButtonSuspended = com.lorderel.android.syreren.R.string.membershipRemindButtonSuspended;
  public static final int membershipRemindButtonNone = com.lorderel.android.syreren.R.string.membershipRemindButtonNone;
  public static final int membershipRemindButtonDefault = com.lorderel.android.syreren.R.string.membershipRemindButtonDefault;
}
