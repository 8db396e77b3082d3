/*
 * Builds CurrentUserRepositoryImpl from four providers: the ApiSyrerenRepository interface,
 * TokenRepository, SyrerenSharedPreference and ResourceHelper. get() resolves them left to right
 * and passes them to newInstance, which makes a new object each time. SyrerenSharedPreference and
 * TokenRepository are the types that SyrerenSharedPreference_Factory and
 * TokenRepositoryImpl_Factory here produce, but whether the graph routes through them is set
 * elsewhere.
 */
package com.lorderel.android.syreren.syreren_repository.old;

import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CurrentUserRepositoryImpl. Its first dependency is the ApiSyrerenRepository interface, not
 * ApiSyrerenRepositoryImpl, so whatever is bound to that interface is what gets passed.
 */
public final class CurrentUserRepositoryImpl_Factory implements Factory<CurrentUserRepositoryImpl> {
  private final Provider<ApiSyrerenRepository> apiSyrerenProvider;

  /**
   * This is typed on the TokenRepository interface, as are the token fields of the header
   * interceptor and the refresh authenticator factories.
   */
  private final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * This is the SyrerenSharedPreference wrapper, not Android SharedPreferences, despite the short
   * field name.
   */
  private final Provider<SyrerenSharedPreference> spfProvider;

  private final Provider<ResourceHelper> resourceUtilProvider;

  public CurrentUserRepositoryImpl_Factory(Provider<ApiSyrerenRepository> apiSyrerenProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SyrerenSharedPreference> spfProvider, Provider<ResourceHelper> resourceUtilProvider) {
    this.apiSyrerenProvider = apiSyrerenProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.spfProvider = spfProvider;
    this.resourceUtilProvider = resourceUtilProvider;
  }

  @Override
  public CurrentUserRepositoryImpl get() {
    // All four providers are asked on every call. An exception from an early one skips the rest.
    return newInstance(apiSyrerenProvider.get(), tokenRepositoryProvider.get(), spfProvider.get(), resourceUtilProvider.get());
  }

  public static CurrentUserRepositoryImpl_Factory create(Provider<ApiSyrerenRepository> apiSyrerenProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SyrerenSharedPreference> spfProvider, Provider<ResourceHelper> resourceUtilProvider) {
    return new CurrentUserRepositoryImpl_Factory(apiSyrerenProvider, tokenRepositoryProvider, spfProvider, resourceUtilProvider);
  }

  public static CurrentUserRepositoryImpl newInstance(ApiSyrerenRepository apiSyreren,
      TokenRepository tokenRepository, SyrerenSharedPreference spf, ResourceHelper resourceUtil) {
    return new CurrentUserRepositoryImpl(apiSyreren, tokenRepository, spf, resourceUtil);
  }
}
