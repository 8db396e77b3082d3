/*
 * Supplies JsonInfo to Dagger from JsonInfoModule.INSTANCE; get() forwards to the static
 * provideJsonInfo, which adds a null check.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import app.datetime.JsonInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonInfoModule_ProvideJsonInfoFactory implements Factory<JsonInfo> {
  @Override
  public JsonInfo get() {
    return provideJsonInfo();
  }

  public static JsonInfoModule_ProvideJsonInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonInfo provideJsonInfo() {
    // A null from the module becomes a NullPointerException at this point rather than at a later
    // use.
    return Preconditions.checkNotNullFromProvides(JsonInfoModule.INSTANCE.provideJsonInfo());
  }

  private static final class InstanceHolder {
    private static final JsonInfoModule_ProvideJsonInfoFactory INSTANCE = new JsonInfoModule_ProvideJsonInfoFactory();
  }
}
