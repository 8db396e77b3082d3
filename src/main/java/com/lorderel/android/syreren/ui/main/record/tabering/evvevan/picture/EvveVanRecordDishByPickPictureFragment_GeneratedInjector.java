/*
 * Lets the generated component inject members into EvveVanRecordDishByPickPictureFragment through
 * injectFragment.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture;

public interface EvveVanRecordDishByPickPictureFragment_GeneratedInjector {
  void injectFragment(EvveVanRecordDishByPickPictureFragment evveVanRecordDishByPickPictureFragment);
}
