/*
 * Supplies a Retrofit built by ServiceModule.INSTANCE.provideNoInterceptorRetrofit from only an
 * ErrorHandlingInterceptor and a FlipperInterceptorFactory. Unlike the auth-interceptor factory,
 * it takes no OAuth interceptors and no token-refresh authenticator. Both providers are stored at
 * construction and resolved only inside get(), and each get() calls the module method again.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import com.lorderel.android.syreren.syreren_repository.old.ErrorHandlingInterceptor;
import com.lorderel.android.syreren.syreren_repository.repository.FlipperInterceptorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ServiceModule_ProvideNoInterceptorRetrofitFactory implements Factory<Retrofit> {
  private final Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider;

  private final Provider<FlipperInterceptorFactory> flipperInterceptorFactoryProvider;

  public ServiceModule_ProvideNoInterceptorRetrofitFactory(
      Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider, Provider<FlipperInterceptorFactory> flipperInterceptorFactoryProvider) {
    this.errorHandlingInterceptorProvider = errorHandlingInterceptorProvider;
    this.flipperInterceptorFactoryProvider = flipperInterceptorFactoryProvider;
  }

  public static ServiceModule_ProvideNoInterceptorRetrofitFactory create(
      Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider, Provider<FlipperInterceptorFactory> flipperInterceptorFactoryProvider) {
    return new ServiceModule_ProvideNoInterceptorRetrofitFactory(errorHandlingInterceptorProvider, flipperInterceptorFactoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; the arguments are forwarded in
   * this order to the module method.
   */
  public static Retrofit provideNoInterceptorRetrofit(
      ErrorHandlingInterceptor errorHandlingInterceptor,
      FlipperInterceptorFactory flipperInterceptorFactory) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideNoInterceptorRetrofit(errorHandlingInterceptor, flipperInterceptorFactory));
  }

  @Override
  public Retrofit get() {
    // The error-handling provider is resolved before the flipper factory provider; an exception
    // from either one ends get() before the module is called.
    return provideNoInterceptorRetrofit(errorHandlingInterceptorProvider.get(), flipperInterceptorFactoryProvider.get());
  }
}
