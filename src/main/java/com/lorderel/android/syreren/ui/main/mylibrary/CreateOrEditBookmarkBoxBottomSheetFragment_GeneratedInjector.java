/*
 * Injection entry point the fragment's component is cast to, to fill a
 * CreateOrEditBookmarkBoxBottomSheetFragment.
 */
package com.lorderel.android.syreren.ui.main.mylibrary;

public interface CreateOrEditBookmarkBoxBottomSheetFragment_GeneratedInjector {
  void injectFragment(CreateOrEditBookmarkBoxBottomSheetFragment fragment);
}
