/*
 * Holds two empty nested classes with private constructors; KeyModule.key() returns
 * MainViewModel's full class name as a string key.
 */
package com.lorderel.android.syreren.ui.main;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String key() {
      return "com.lorderel.android.syreren.ui.main.MainViewModel";
    }
  }
}
