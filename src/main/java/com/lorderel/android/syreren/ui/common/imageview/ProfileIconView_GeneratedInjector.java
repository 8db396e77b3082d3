/*
 * Declares the single hook through which the view component injects a ProfileIconView.
 */
package com.lorderel.android.syreren.ui.common.imageview;

public interface ProfileIconView_GeneratedInjector {
  void inject(ProfileIconView profileIconView);
}
