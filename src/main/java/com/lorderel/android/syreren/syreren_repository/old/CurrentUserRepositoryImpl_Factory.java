package com.lorderel.android.syreren.syreren_repository.old;

import app.datetime.ResourceHelper;

import lp.b_2;

import yq.a_2;

/**
 * Builds CurrentUserRepositoryImpl. Its first dependency is the ApiSyrerenRepository interface, not
 * ApiSyrerenRepositoryImpl, so whatever is bound to that interface is what gets passed.
 */
public final class CurrentUserRepositoryImpl_Factory implements b_2<CurrentUserRepositoryImpl> {
  private final a_2<ApiSyrerenRepository> apiSyrerenProvider;

  private final a_2<TokenRepository> tokenRepositoryProvider;

  private final a_2<SyrerenSharedPreference> spfProvider;

  private final a_2<ResourceHelper> resourceUtilProvider;

  public CurrentUserRepositoryImpl_Factory(a_2<ApiSyrerenRepository> apiSyrerenProvider,
      a_2<TokenRepository> tokenRepositoryProvider,
      a_2<SyrerenSharedPreference> spfProvider, a_2<ResourceHelper> resourceUtilProvider) {
    this.apiSyrerenProvider = apiSyrerenProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.spfProvider = spfProvider;
    this.resourceUtilProvider = resourceUtilProvider;
  }

  @Override
  public CurrentUserRepositoryImpl get() {
    return newInstance(apiSyrerenProvider.get(), tokenRepositoryProvider.get(), spfProvider.get(), resourceUtilProvider.get());
  }

  public static CurrentUserRepositoryImpl_Factory create(a_2<ApiSyrerenRepository> apiSyrerenProvider,
      a_2<TokenRepository> tokenRepositoryProvider,
      a_2<SyrerenSharedPreference> spfProvider, a_2<ResourceHelper> resourceUtilProvider) {
    return new CurrentUserRepositoryImpl_Factory(apiSyrerenProvider, tokenRepositoryProvider, spfProvider, resourceUtilProvider);
  }

  public static CurrentUserRepositoryImpl newInstance(ApiSyrerenRepository apiSyreren,
      TokenRepository tokenRepository, SyrerenSharedPreference spf, ResourceHelper resourceUtil) {
    return new CurrentUserRepositoryImpl(apiSyreren, tokenRepository, spf, resourceUtil);
  }
}
