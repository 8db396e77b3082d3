/*
 * Sets the view's viewModel field to the instance passed in, without any checks.
 */
package com.lorderel.android.syreren.ui.common.imageview;

public final class ProfileIconView_MembersInjector {
  public static void injectViewModel(ProfileIconView instance, ProfileIconViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
