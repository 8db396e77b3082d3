/*
 * Declares the single call a Hilt component uses to fill the injected fields of a
 * BloodPressureRecordsListFragment.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure.list;

public interface BloodPressureRecordsListFragment_GeneratedInjector {
  void injectFragment(BloodPressureRecordsListFragment fragment);
}
