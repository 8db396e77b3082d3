/*
 * Injection entry point the fragment's component is cast to, to fill a
 * SelectBookmarkBoxBottomSheetFragment.
 */
package com.lorderel.android.syreren.ui.main.mylibrary;

public interface SelectBookmarkBoxBottomSheetFragment_GeneratedInjector {
  void injectFragment(SelectBookmarkBoxBottomSheetFragment fragment);
}
