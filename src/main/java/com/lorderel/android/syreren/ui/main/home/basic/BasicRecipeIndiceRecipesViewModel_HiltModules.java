/*
 * Groups two holder classes whose private constructors stop them from being instantiated.
 * KeyModule.provide returns the fully qualified class name of BasicRecipeIndiceRecipesViewModel as
 * a string.
 */
package com.lorderel.android.syreren.ui.main.home.basic;

public final class BasicRecipeIndiceRecipesViewModel_HiltModules {
  private BasicRecipeIndiceRecipesViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesViewModel";
    }
  }
}
