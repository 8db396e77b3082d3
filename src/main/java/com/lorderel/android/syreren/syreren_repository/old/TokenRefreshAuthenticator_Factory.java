package com.lorderel.android.syreren.syreren_repository.old;

import com.lorderel.android.syreren.syreren_repository.common.ApiRefreshTokenRepository;

import lp.b_2;

import yq.a_2;

/**
 * Builds TokenRefreshAuthenticator from ApiRefreshTokenRepository, from the common package, and
 * TokenRepository.
 */
public final class TokenRefreshAuthenticator_Factory implements b_2<TokenRefreshAuthenticator> {
  private final a_2<ApiRefreshTokenRepository> apiRefreshTokenRepositoryProvider;

  private final a_2<TokenRepository> tokenRepositoryProvider;

  public TokenRefreshAuthenticator_Factory(
      a_2<ApiRefreshTokenRepository> apiRefreshTokenRepositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider) {
    this.apiRefreshTokenRepositoryProvider = apiRefreshTokenRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public TokenRefreshAuthenticator get() {
    return newInstance(apiRefreshTokenRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static TokenRefreshAuthenticator_Factory create(
      a_2<ApiRefreshTokenRepository> apiRefreshTokenRepositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider) {
    return new TokenRefreshAuthenticator_Factory(apiRefreshTokenRepositoryProvider, tokenRepositoryProvider);
  }

  /**
   * Use when both repositories are already at hand; no provider is consulted.
   */
  public static TokenRefreshAuthenticator newInstance(
      ApiRefreshTokenRepository apiRefreshTokenRepository, TokenRepository tokenRepository) {
    return new TokenRefreshAuthenticator(apiRefreshTokenRepository, tokenRepository);
  }
}
