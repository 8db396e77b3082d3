/*
 * Callback the generated component implements to fill a MyMenusFragment's injected fields.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus;

public interface MyMenusFragment_GeneratedInjector {
  void injectMyMenusFragment(MyMenusFragment fragment);
}
