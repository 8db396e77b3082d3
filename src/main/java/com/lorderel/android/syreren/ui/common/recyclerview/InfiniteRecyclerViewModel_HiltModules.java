/*
 * Groups two nested classes with private constructors; only KeyModule has a member, key(), which
 * returns the full class name of InfiniteRecyclerViewModel as a string key.
 */
package com.lorderel.android.syreren.ui.common.recyclerview;

public final class InfiniteRecyclerViewModel_HiltModules {
  private InfiniteRecyclerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String key() {
      return "com.lorderel.android.syreren.ui.common.recyclerview.InfiniteRecyclerViewModel";
    }
  }
}
