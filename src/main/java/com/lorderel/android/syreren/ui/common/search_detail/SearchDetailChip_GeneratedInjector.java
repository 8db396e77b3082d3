/*
 * Type the chip's component is cast to before injecting the chip.
 */
package com.lorderel.android.syreren.ui.common.search_detail;

public interface SearchDetailChip_GeneratedInjector {
  void inject(SearchDetailChip searchDetailChip);
}
