/*
 * Callback the generated component implements to fill an EditBookmarkBoxMenusFragment's injected
 * fields.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

public interface EditBookmarkBoxMenusFragment_GeneratedInjector {
  void injectEditBookmarkBoxMenusFragment(EditBookmarkBoxMenusFragment fragment);
}
