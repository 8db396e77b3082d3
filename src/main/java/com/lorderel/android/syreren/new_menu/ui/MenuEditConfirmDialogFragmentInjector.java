/*
 * Single call through which the component object fills a MenuEditConfirmDialogFragment's fields.
 */
package com.lorderel.android.syreren.new_menu.ui;

public interface MenuEditConfirmDialogFragmentInjector {
  void injectMenuEditConfirmDialogFragment(
      MenuEditConfirmDialogFragment menuEditConfirmDialogFragment);
}
