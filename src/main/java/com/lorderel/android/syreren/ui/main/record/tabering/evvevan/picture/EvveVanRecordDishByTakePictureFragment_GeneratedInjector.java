/*
 * Declares the single method a dependency-injection component implements to inject the
 * take-picture fragment's members.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture;

public interface EvveVanRecordDishByTakePictureFragment_GeneratedInjector {
  void injectEvveVanRecordDishByTakePictureFragment(
      EvveVanRecordDishByTakePictureFragment evveVanRecordDishByTakePictureFragment);
}
