/*
 * Declares the single hook through which the view component injects an EditSearchText.
 */
package com.lorderel.android.syreren.ui.common.edittext;

public interface EditSearchText_GeneratedInjector {
  void inject(EditSearchText editSearchText);
}
