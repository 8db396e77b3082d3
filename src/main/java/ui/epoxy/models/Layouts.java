package ui.epoxy.models;

/**
 * Layout ids of the models of this package that LayoutRes does not hold.
 */
public abstract class Layouts {
  public static int forWhomCookIcon = com.lorderel.android.syreren.R.layout.epoxy_for_whom_cook_icon;

  public static int multipleDietaryConcernListItem = com.lorderel.android.syreren.R.layout.epoxy_multiple_dietary_concern_list_item;
}
