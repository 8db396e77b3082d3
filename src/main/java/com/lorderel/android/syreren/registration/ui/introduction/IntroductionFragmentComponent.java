/*
 * Declares one entry point that injects members into an IntroductionFragment.
 */
package com.lorderel.android.syreren.registration.ui.introduction;

public interface IntroductionFragmentComponent {
  void inject(IntroductionFragment arg0);
}
