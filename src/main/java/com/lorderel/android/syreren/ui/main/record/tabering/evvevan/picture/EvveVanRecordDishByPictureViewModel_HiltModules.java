/*
 * Groups the two nested holder types for the view model; KeyModule.provide returns the view
 * model's fully qualified class name as a string key.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture;

public final class EvveVanRecordDishByPictureViewModel_HiltModules {
  private EvveVanRecordDishByPictureViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture.EvveVanRecordDishByPictureViewModel";
    }
  }
}
