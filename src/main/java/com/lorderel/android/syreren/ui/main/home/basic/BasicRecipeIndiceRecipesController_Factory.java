package com.lorderel.android.syreren.ui.main.home.basic;

import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BasicRecipeIndiceRecipesController, asking the provider for a ResourceHelper on every
 * get() call.
 */
public final class BasicRecipeIndiceRecipesController_Factory implements Factory<BasicRecipeIndiceRecipesController> {
  private Provider<ResourceHelper> provider;

  @Override
  public BasicRecipeIndiceRecipesController get() {
    return newInstance(provider.get());
  }

  public static BasicRecipeIndiceRecipesController newInstance(ResourceHelper resourceHelper) {
    return new BasicRecipeIndiceRecipesController(resourceHelper);
  }
}
