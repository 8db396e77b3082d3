/*
 * Contract the fragment's component implements to inject a MenuFragment.
 */
package com.lorderel.android.syreren.home.new_home.menu;

public interface MenuFragmentInjector {
  void injectFragment(MenuFragment fragment);

}
