/*
 * Exposes the main coroutine dispatcher from CoroutineDispatcherModule to Dagger; get() forwards
 * to provideDispatchersMain, which reads it from the module's INSTANCE.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_ProvideDispatchersMainFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDispatchersMain();
  }

  /**
   * The factory has no state, so every create() returns the one instance held lazily by
   * InstanceHolder.
   */
  public static CoroutineDispatcherModule_ProvideDispatchersMainFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDispatchersMain() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.provideDispatchersMain());
  }

  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_ProvideDispatchersMainFactory INSTANCE = new CoroutineDispatcherModule_ProvideDispatchersMainFactory();
  }
}
