/*
 * Supplies the application's IO CoroutineScope to Dagger by delegating to
 * CoroutineScopeModule.INSTANCE through the static provideAppIOCoroutineScope, which also checks
 * for null.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeModule_ProvideAppIOCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // This factory caches nothing, so whether successive calls share one scope is decided by the
    // module method.
    return provideAppIOCoroutineScope();
  }

  public static CoroutineScopeModule_ProvideAppIOCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideAppIOCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.provideAppIOCoroutineScope());
  }

  private static final class InstanceHolder {
    private static final CoroutineScopeModule_ProvideAppIOCoroutineScopeFactory INSTANCE = new CoroutineScopeModule_ProvideAppIOCoroutineScopeFactory();
  }
}
