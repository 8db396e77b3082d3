/*
 * Keeps two reassignable literal IDs and four final fields; the final ones read R.layout entries,
 * not R.raw, so they hold layout resource IDs.
 */
package res;

/**
 * Resource ID constants for R.raw.
 * <br/>R.raw的资源ID常量。
 */
public abstract class RawIds {
  public static int rawA = 2131558757;

  public static int rawB = 2131558883;

  public static final int include_membership_benefit = com.lorderel.android.syreren.R.layout.include_membership_benefit;

  public static final int includePlanHeader = com.lorderel.android.syreren.R.layout.includePlanHeader;

  public static final int view_plan_item = com.lorderel.android.syreren.R.layout.view_plan_item;

  public static final int viewPlanItem = com.lorderel.android.syreren.R.layout.viewPlanItem;
}
