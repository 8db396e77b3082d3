/*
 * Injection entry point that fills a ThemeRecipesFragment's members from its component.
 */
package com.lorderel.android.syreren.home.new_home.menu.theme_recipes;

public interface ThemeRecipesFragmentInjector {
  void injectFragment(ThemeRecipesFragment fragment);

}
