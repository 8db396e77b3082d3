package app.di;

public abstract class StringIds {

  /**
   * Not final, so values are read at run time and can be reassigned.
   */
  public static int $abc_action_bar_up_description = 2131689474;

  public static int $abc_menu_sym_shortcut_label = 2131689475;
  // body records: the diary card input's toolbar menu
  public static int menu_relief_input = com.lorderel.android.syreren.R.menu.menu_relief_input;
}
