/*
 * Declares the method that injects a HistoryDetailFragment's dependencies.
 */
package com.lorderel.android.syreren.shopping_list.ui.history.view.detail;

public interface HistoryDetailFragmentInjector {
  void inject(HistoryDetailFragment historyDetailFragment);
}
