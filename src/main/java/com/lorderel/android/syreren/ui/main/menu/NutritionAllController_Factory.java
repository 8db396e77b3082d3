/*
 * Dagger factory for NutritionAllController: each get() takes a ResourceHelper from the provider
 * and passes it to newInstance, which builds a fresh controller, so every get() yields a new
 * instance.
 */
package com.lorderel.android.syreren.ui.main.menu;

import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionAllController_Factory implements Factory<NutritionAllController> {
  private Provider<ResourceHelper> provider;

  public NutritionAllController_Factory(Provider<ResourceHelper> provider) {
    this.provider = provider;
  }

  @Override
  public NutritionAllController get() {
    return newInstance(provider.get());
  }

  public static NutritionAllController newInstance(ResourceHelper resourceHelper) {
    return new NutritionAllController(resourceHelper);
  }
}
