/*
 * Exposes the unconfined coroutine dispatcher from CoroutineDispatcherModule to Dagger; get()
 * calls provideDispatchersUnconfined, which takes it from the module's INSTANCE.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_ProvideDispatchersUnconfinedFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDispatchersUnconfined();
  }

  public static CoroutineDispatcherModule_ProvideDispatchersUnconfinedFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDispatchersUnconfined() {
    // A null from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.provideDispatchersUnconfined());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which happens on the first create() call.
     */
    private static final CoroutineDispatcherModule_ProvideDispatchersUnconfinedFactory INSTANCE = new CoroutineDispatcherModule_ProvideDispatchersUnconfinedFactory();
  }
}
