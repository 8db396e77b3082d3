/*
 * Injection entry point the fragment's component is cast to, to fill a MyLibraryFragment.
 */
package com.lorderel.android.syreren.ui.main.mylibrary;

public interface MyLibraryFragment_GeneratedInjector {
  void injectFragment(MyLibraryFragment fragment);
}
