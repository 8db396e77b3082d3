/*
 * Holds the binding and key modules for RecordViewModel. Both modules and the holder have private
 * constructors, so none of them is ever instantiated.
 */
package com.lorderel.android.syreren.ui.main.record;

public final class RecordViewModel_HiltModules {
  private RecordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String getKey() {
      // The key is RecordViewModel's fully qualified class name.
      return "com.lorderel.android.syreren.ui.main.record.RecordViewModel";
    }
  }
}
