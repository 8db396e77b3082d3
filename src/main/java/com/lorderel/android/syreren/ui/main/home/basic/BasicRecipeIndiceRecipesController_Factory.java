/*
 * Supplies BasicRecipeIndiceRecipesController instances. get() fetches a ResourceHelper from the
 * held provider and hands it to newInstance, which calls the constructor, so each get() returns a
 * fresh controller.
 */
package com.lorderel.android.syreren.ui.main.home.basic;

import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicRecipeIndiceRecipesController_Factory implements Factory<BasicRecipeIndiceRecipesController> {
  private final Provider<ResourceHelper> provider;

  public BasicRecipeIndiceRecipesController_Factory(Provider<ResourceHelper> provider) {
    this.provider = provider;
  }

  /**
   * Static entry point that does the same as the constructor; the provider is kept in a final
   * field and asked again on every later get().
   */
  public static BasicRecipeIndiceRecipesController_Factory create(Provider<ResourceHelper> provider) {
    return new BasicRecipeIndiceRecipesController_Factory(provider);
  }

  @Override
  public BasicRecipeIndiceRecipesController get() {
    return newInstance(provider.get());
  }

  public static BasicRecipeIndiceRecipesController newInstance(ResourceHelper resourceHelper) {
    return new BasicRecipeIndiceRecipesController(resourceHelper);
  }
}
