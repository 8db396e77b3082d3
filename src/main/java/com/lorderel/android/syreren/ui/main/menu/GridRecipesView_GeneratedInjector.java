/*
 * Declares the inject method that Hilt_GridRecipesView calls on its generated component.
 */
package com.lorderel.android.syreren.ui.main.menu;

public interface GridRecipesView_GeneratedInjector {
  void inject(GridRecipesView gridRecipesView);
}
