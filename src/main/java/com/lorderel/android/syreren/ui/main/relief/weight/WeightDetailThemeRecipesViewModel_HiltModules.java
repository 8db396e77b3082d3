/*
 * Groups the modules for WeightDetailThemeRecipesViewModel. KeyModule returns its fully qualified
 * class name as a key, and BindsModule is empty. Both have private constructors, so neither can be
 * instantiated.
 */
package com.lorderel.android.syreren.ui.main.relief.weight;

public final class WeightDetailThemeRecipesViewModel_HiltModules {
  private WeightDetailThemeRecipesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String viewModelKey() {
      return "com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailThemeRecipesViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
