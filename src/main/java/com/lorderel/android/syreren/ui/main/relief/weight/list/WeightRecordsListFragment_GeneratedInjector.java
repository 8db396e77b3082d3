/*
 * Hook that Hilt_WeightRecordsListFragment.inject casts its component to, and then calls.
 */
package com.lorderel.android.syreren.ui.main.relief.weight.list;

public interface WeightRecordsListFragment_GeneratedInjector {
  void inject(WeightRecordsListFragment weightRecordsListFragment);
}
