/*
 * Injection hook that Hilt_BloodPressureDetailFragment casts its component to before it injects
 * the fragment.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure;

public interface BloodPressureDetailFragment_GeneratedInjector {
  void injectBloodPressureDetailFragment(BloodPressureDetailFragment bloodPressureDetailFragment);
}
