/*
 * Contract the fragment's component implements to inject MenuBookmarkBoxDetailFragment.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

public interface MenuBookmarkBoxDetailFragment_GeneratedInjector {
  void inject(MenuBookmarkBoxDetailFragment menuBookmarkBoxDetailFragment);
}
