/*
 * A Dagger factory that builds a new EvvevanValidation on each get call. It pulls a ResourceHelper
 * from the provider at that moment. newInstance lets callers build one directly from a helper they
 * already have.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.validation;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EvvevanValidation_Factory implements Factory<EvvevanValidation> {
  private Provider<ResourceHelper> dependencyProvider;

  public EvvevanValidation_Factory(Provider<ResourceHelper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public EvvevanValidation get() {
    // The provider is queried on every call, and nothing is cached here, so whether the helper is
    // shared depends on the provider.
    return newInstance(dependencyProvider.get());
  }

  public static EvvevanValidation newInstance(ResourceHelper helper) {
    return new EvvevanValidation(helper);
  }
}
