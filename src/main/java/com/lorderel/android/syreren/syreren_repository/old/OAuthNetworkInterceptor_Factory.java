/*
 * Builds OAuthNetworkInterceptor from providers of the ForceLogoutRepository and
 * LoginOnDeviceReposiotry interfaces. The providers are stored at construction. get() resolves the
 * logout repository first and the login-on-device repository second, then returns a new
 * interceptor through newInstance. Both dependencies are interfaces, so the concrete classes
 * depend on the graph's bindings.
 */
package com.lorderel.android.syreren.syreren_repository.old;

import com.lorderel.android.syreren.syreren_repository.login.LoginOnDeviceReposiotry;
import com.lorderel.android.syreren.syreren_repository.logout.ForceLogoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthNetworkInterceptor_Factory implements Factory<OAuthNetworkInterceptor> {
  private final Provider<ForceLogoutRepository> forceLogoutRepositoryProvider;

  /**
   * The field name spells repository correctly while the type keeps its own spelling. Any
   * reference must use the type name exactly as declared.
   */
  private final Provider<LoginOnDeviceReposiotry> loginOnDeviceRepositoryProvider;

  public OAuthNetworkInterceptor_Factory(
      Provider<ForceLogoutRepository> forceLogoutRepositoryProvider,
      Provider<LoginOnDeviceReposiotry> loginOnDeviceRepositoryProvider) {
    this.forceLogoutRepositoryProvider = forceLogoutRepositoryProvider;
    this.loginOnDeviceRepositoryProvider = loginOnDeviceRepositoryProvider;
  }

  @Override
  public OAuthNetworkInterceptor get() {
    // If the first provider throws, the second is never called and no interceptor is made.
    return newInstance(forceLogoutRepositoryProvider.get(), loginOnDeviceRepositoryProvider.get());
  }

  public static OAuthNetworkInterceptor_Factory create(
      Provider<ForceLogoutRepository> forceLogoutRepositoryProvider,
      Provider<LoginOnDeviceReposiotry> loginOnDeviceRepositoryProvider) {
    return new OAuthNetworkInterceptor_Factory(forceLogoutRepositoryProvider, loginOnDeviceRepositoryProvider);
  }

  /**
   * The parameter order is logout repository then login-on-device repository, matching the
   * constructor.
   */
  public static OAuthNetworkInterceptor newInstance(ForceLogoutRepository forceLogoutRepository,
      LoginOnDeviceReposiotry loginOnDeviceRepository) {
    return new OAuthNetworkInterceptor(forceLogoutRepository, loginOnDeviceRepository);
  }
}
