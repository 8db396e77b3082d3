/*
 * Hilt_StepFragment casts its component to this to inject StepFragment fields.
 */
package com.lorderel.android.syreren.ui.main.record.step;

public interface StepFragment_GeneratedInjector {
  void injectStepFragment(StepFragment stepFragment);
}
