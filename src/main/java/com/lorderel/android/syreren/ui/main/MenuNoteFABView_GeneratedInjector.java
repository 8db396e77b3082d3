/*
 * Type the view's component is cast to before injecting MenuNoteFABView.
 */
package com.lorderel.android.syreren.ui.main;

public interface MenuNoteFABView_GeneratedInjector {
  void inject(MenuNoteFABView menuNoteFABView);
}
