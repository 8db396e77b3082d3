/*
 * Builds BasicRecipeAuthorsController objects for Dagger. Each call to get() pulls a
 * ResourceHelper from the stored provider and passes it to newInstance, so every call yields a new
 * controller.
 */
package com.lorderel.android.syreren.ui.main.home.basic;

import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicRecipeAuthorsController_Factory implements Factory<BasicRecipeAuthorsController> {
  private Provider<ResourceHelper> provider;

  public BasicRecipeAuthorsController_Factory(Provider<ResourceHelper> provider) {
    this.provider = provider;
  }

  @Override
  public BasicRecipeAuthorsController get() {
    return newInstance(provider.get());
  }

  public static BasicRecipeAuthorsController newInstance(ResourceHelper resourceHelper) {
    return new BasicRecipeAuthorsController(resourceHelper);
  }
}
