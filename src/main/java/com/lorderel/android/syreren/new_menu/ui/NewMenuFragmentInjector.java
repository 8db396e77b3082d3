/*
 * Single call through which the component object fills a NewMenuFragment's fields.
 */
package com.lorderel.android.syreren.new_menu.ui;

public interface NewMenuFragmentInjector {
  void injectNewMenuFragment(NewMenuFragment newMenuFragment);
}
