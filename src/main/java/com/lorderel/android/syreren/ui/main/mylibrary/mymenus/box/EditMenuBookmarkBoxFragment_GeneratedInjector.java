/*
 * Callback the generated component implements to fill an EditMenuBookmarkBoxFragment's injected
 * fields.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

public interface EditMenuBookmarkBoxFragment_GeneratedInjector {
  void injectEditMenuBookmarkBoxFragment(EditMenuBookmarkBoxFragment fragment);
}
