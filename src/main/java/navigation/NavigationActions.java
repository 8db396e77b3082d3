package navigation;

/**
 * Navigation destination ids that the billing screens navigate to.
 */
public abstract class NavigationActions {
  public static int membershipConfirm = com.lorderel.android.syreren.R.id.membershipConfirmFragment;
}
