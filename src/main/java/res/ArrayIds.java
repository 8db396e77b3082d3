/*
 * Re-exports three array resource IDs from the app's generated R class as static int constants,
 * each under the exact R.array name.
 */
package res;

/**
 * Resource ID constants for R.array.
 */
public abstract class ArrayIds {
  public static final int profileMenus = com.lorderel.android.syreren.R.array.profileMenus;

  public static final int profileMenusCampaign = com.lorderel.android.syreren.R.array.profileMenusCampaign;

  public static final int profileMenusPreIntroductory = com.lorderel.android.syreren.R.array.profileMenusPreIntroductory;
}
