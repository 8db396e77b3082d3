/*
 * Supplies BasicRecipeIndicesController instances. get() asks the stored provider for a
 * ResourceHelper and passes it to newInstance, which calls the constructor, so every get() returns
 * a new controller.
 */
package com.lorderel.android.syreren.ui.main.home.basic;

import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicRecipeIndicesController_Factory implements Factory<BasicRecipeIndicesController> {
  private Provider<ResourceHelper> provider;

  public BasicRecipeIndicesController_Factory(Provider<ResourceHelper> provider) {
    this.provider = provider;
  }

  /**
   * Static counterpart of the constructor; the given provider is kept and queried again on each
   * get().
   */
  public static BasicRecipeIndicesController_Factory create(Provider<ResourceHelper> provider) {
    return new BasicRecipeIndicesController_Factory(provider);
  }

  @Override
  public BasicRecipeIndicesController get() {
    return newInstance(provider.get());
  }

  public static BasicRecipeIndicesController newInstance(ResourceHelper resourceHelper) {
    return new BasicRecipeIndicesController(resourceHelper);
  }
}
