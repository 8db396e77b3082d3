/*
 * Declares the single inject entry point that Hilt_DeletableImageView calls for
 * DeletableImageView.
 */
package com.lorderel.android.syreren.ui.main.menu;

public interface DeletableImageView_GeneratedInjector {
  void inject(DeletableImageView deletableImageView);
}
