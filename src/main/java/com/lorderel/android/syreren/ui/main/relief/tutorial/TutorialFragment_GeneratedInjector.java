/*
 * Interface that the component casts to in order to inject a TutorialFragment.
 */
package com.lorderel.android.syreren.ui.main.relief.tutorial;

public interface TutorialFragment_GeneratedInjector {
  void injectFragment(TutorialFragment tutorialFragment);
}
