/*
 * Builds TokenRefreshAuthenticator from an ApiRefreshTokenRepository provider and a
 * TokenRepository provider. The constructor only keeps them. get() resolves the refresh repository
 * first and the token repository second, and passes both to newInstance, which returns a new
 * authenticator per call.
 */
package com.lorderel.android.syreren.syreren_repository.old;

import com.lorderel.android.syreren.syreren_repository.common.ApiRefreshTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRefreshAuthenticator_Factory implements Factory<TokenRefreshAuthenticator> {
  private final Provider<ApiRefreshTokenRepository> apiRefreshTokenRepositoryProvider;

  /**
   * This shares its interface type with the token providers of the current-user and
   * header-interceptor factories.
   */
  private final Provider<TokenRepository> tokenRepositoryProvider;

  public TokenRefreshAuthenticator_Factory(
      Provider<ApiRefreshTokenRepository> apiRefreshTokenRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRefreshTokenRepositoryProvider = apiRefreshTokenRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public TokenRefreshAuthenticator get() {
    // A failure in the refresh repository provider prevents the token repository from being
    // requested.
    return newInstance(apiRefreshTokenRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static TokenRefreshAuthenticator_Factory create(
      Provider<ApiRefreshTokenRepository> apiRefreshTokenRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new TokenRefreshAuthenticator_Factory(apiRefreshTokenRepositoryProvider, tokenRepositoryProvider);
  }

  /**
   * Both values go to the constructor unchanged, in this order, with no null checks.
   */
  public static TokenRefreshAuthenticator newInstance(
      ApiRefreshTokenRepository apiRefreshTokenRepository, TokenRepository tokenRepository) {
    return new TokenRefreshAuthenticator(apiRefreshTokenRepository, tokenRepository);
  }
}
