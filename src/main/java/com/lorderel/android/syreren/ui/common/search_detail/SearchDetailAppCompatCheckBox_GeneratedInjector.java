/*
 * Type the checkbox's component is cast to before injecting the checkbox.
 */
package com.lorderel.android.syreren.ui.common.search_detail;

public interface SearchDetailAppCompatCheckBox_GeneratedInjector {
  void inject(SearchDetailAppCompatCheckBox searchDetailAppCompatCheckBox);
}
