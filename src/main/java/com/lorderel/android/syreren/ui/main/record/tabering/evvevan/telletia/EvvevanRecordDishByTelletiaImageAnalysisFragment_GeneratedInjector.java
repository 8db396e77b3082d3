/*
 * Exposes injectFragment, which the fragment's Hilt component implements and the fragment's
 * inject() calls once per fragment.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

public interface EvvevanRecordDishByTelletiaImageAnalysisFragment_GeneratedInjector {
  void injectFragment(EvvevanRecordDishByTelletiaImageAnalysisFragment fragment);
}
