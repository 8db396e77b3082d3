/*
 * Private constructors keep these holders from being instantiated. BindsModule is empty, and
 * KeyModule.provide returns RecipeViewModel's fully qualified class name as a string key.
 */
package com.lorderel.android.syreren.ui.main.recipe;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipeViewModel_HiltModules {
  private RecipeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel";
    }
  }
}
