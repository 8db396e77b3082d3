/*
 * Type the range bar's component is cast to before injecting it.
 */
package com.lorderel.android.syreren.ui.common.search_detail;

public interface SearchDetailRangeBar_GeneratedInjector {
  void inject(SearchDetailRangeBar searchDetailRangeBar);
}
