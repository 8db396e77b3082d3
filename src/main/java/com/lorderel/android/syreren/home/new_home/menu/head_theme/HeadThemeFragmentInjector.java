/*
 * Injection entry point that fills a HeadThemeFragment's members from its component.
 */
package com.lorderel.android.syreren.home.new_home.menu.head_theme;

public interface HeadThemeFragmentInjector {
  void injectFragment(HeadThemeFragment fragment);

}
