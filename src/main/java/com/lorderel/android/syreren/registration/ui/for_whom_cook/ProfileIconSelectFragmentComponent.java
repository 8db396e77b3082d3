/*
 * Declares one entry point that injects members into a ProfileIconSelectFragment.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook;

public interface ProfileIconSelectFragmentComponent {
  void inject(ProfileIconSelectFragment arg0);
}
