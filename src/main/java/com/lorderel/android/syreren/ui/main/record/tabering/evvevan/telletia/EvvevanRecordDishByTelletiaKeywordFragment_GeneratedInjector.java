package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

/**
 * Declares the call that injects dependencies into one
 * EvvevanRecordDishByTelletiaKeywordFragment.
 */
public interface EvvevanRecordDishByTelletiaKeywordFragment_GeneratedInjector {
  void injectFragment(EvvevanRecordDishByTelletiaKeywordFragment fragment);
}
