/*
 * Returns the menu view model's fully qualified class name as a fixed string.
 */
package com.lorderel.android.syreren.home.new_home.menu;

public abstract class MenuViewModelClass {
  public static String getClassName() {
    return "com.lorderel.android.syreren.home.new_home.menu.MenuViewModel";
  }
}
