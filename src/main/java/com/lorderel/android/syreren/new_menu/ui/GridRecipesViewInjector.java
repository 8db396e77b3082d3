/*
 * Single call through which the component object fills a GridRecipesView's fields.
 */
package com.lorderel.android.syreren.new_menu.ui;

public interface GridRecipesViewInjector {
  void injectGridRecipesView(GridRecipesView gridRecipesView);
}
