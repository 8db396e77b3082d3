/*
 * Implemented by the fragment component; Hilt_BloodPressureFragment casts to it to inject a
 * BloodPressureFragment.
 */
package com.lorderel.android.syreren.ui.main.record.bloodpressure;

public interface BloodPressureFragment_GeneratedInjector {
    void inject(BloodPressureFragment bloodPressureFragment);
}
