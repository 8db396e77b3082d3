/*
 * Exposes the IO coroutine dispatcher from CoroutineDispatcherModule to Dagger. get() delegates to
 * the static provideDispatchersIO, which asks the module's singleton INSTANCE and rejects a null
 * result.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_ProvideDispatchersIOFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDispatchersIO();
  }

  public static CoroutineDispatcherModule_ProvideDispatchersIOFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDispatchersIO() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection sites never see a null dispatcher.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.provideDispatchersIO());
  }

  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_ProvideDispatchersIOFactory INSTANCE = new CoroutineDispatcherModule_ProvideDispatchersIOFactory();
  }
}
