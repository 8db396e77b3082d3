/*
 * Supplies Dagger with a Retrofit instance built by
 * ServiceModule.INSTANCE.provideAuthInterceptorRetrofit from five dependencies: a header
 * interceptor, an error-handling interceptor, a FlipperInterceptorFactory, a token-refresh
 * authenticator and a network interceptor. The constructor only stores the five Providers. get()
 * resolves them and passes the results to the static method, which rejects a null result. Nothing
 * is cached here, so every get() call resolves all five providers again and calls the module
 * method again.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import com.lorderel.android.syreren.syreren_repository.old.ErrorHandlingInterceptor;
import com.lorderel.android.syreren.syreren_repository.old.OAuthHeaderInterceptor;
import com.lorderel.android.syreren.syreren_repository.old.OAuthNetworkInterceptor;
import com.lorderel.android.syreren.syreren_repository.old.TokenRefreshAuthenticator;
import com.lorderel.android.syreren.syreren_repository.repository.FlipperInterceptorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ServiceModule_ProvideAuthInterceptorRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OAuthHeaderInterceptor> oAuthHeaderInterceptorProvider;

  private final Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider;

  private final Provider<FlipperInterceptorFactory> flipperInterceptorFactoryProvider;

  private final Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider;

  private final Provider<OAuthNetworkInterceptor> oAuthNetworkInterceptorProvider;

  public ServiceModule_ProvideAuthInterceptorRetrofitFactory(
      Provider<OAuthHeaderInterceptor> oAuthHeaderInterceptorProvider, Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider, Provider<FlipperInterceptorFactory> flipperInterceptorFactoryProvider, Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider, Provider<OAuthNetworkInterceptor> oAuthNetworkInterceptorProvider) {
    this.oAuthHeaderInterceptorProvider = oAuthHeaderInterceptorProvider;
    this.errorHandlingInterceptorProvider = errorHandlingInterceptorProvider;
    this.flipperInterceptorFactoryProvider = flipperInterceptorFactoryProvider;
    this.tokenRefreshAuthenticatorProvider = tokenRefreshAuthenticatorProvider;
    this.oAuthNetworkInterceptorProvider = oAuthNetworkInterceptorProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling
   * them, so no dependency is resolved until get() runs.
   */
  public static ServiceModule_ProvideAuthInterceptorRetrofitFactory create(
      Provider<OAuthHeaderInterceptor> oAuthHeaderInterceptorProvider, Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider, Provider<FlipperInterceptorFactory> flipperInterceptorFactoryProvider, Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider, Provider<OAuthNetworkInterceptor> oAuthNetworkInterceptorProvider) {
    return new ServiceModule_ProvideAuthInterceptorRetrofitFactory(oAuthHeaderInterceptorProvider, errorHandlingInterceptorProvider, flipperInterceptorFactoryProvider, tokenRefreshAuthenticatorProvider, oAuthNetworkInterceptorProvider);
  }

  /**
   * Lets a caller that already holds the five objects skip the providers; the arguments are
   * forwarded by position, so their order here must match the module method's parameter order.
   */
  public static Retrofit provideAuthInterceptorRetrofit(
    OAuthHeaderInterceptor oAuthHeaderInterceptor, ErrorHandlingInterceptor errorHandlingInterceptor,
    FlipperInterceptorFactory flipperInterceptorFactory, TokenRefreshAuthenticator tokenRefreshAuthenticator,
    OAuthNetworkInterceptor oAuthNetworkInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a Retrofit obtained from this factory is never null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideAuthInterceptorRetrofit(oAuthHeaderInterceptor, errorHandlingInterceptor, flipperInterceptorFactory, tokenRefreshAuthenticator, oAuthNetworkInterceptor));
  }

  @Override
  public Retrofit get() {
    // Providers are resolved left to right before the module call; if any of them throws, the
    // exception leaves get() and the module method is not reached.
    return provideAuthInterceptorRetrofit(oAuthHeaderInterceptorProvider.get(), errorHandlingInterceptorProvider.get(), flipperInterceptorFactoryProvider.get(), tokenRefreshAuthenticatorProvider.get(), oAuthNetworkInterceptorProvider.get());
  }
}
