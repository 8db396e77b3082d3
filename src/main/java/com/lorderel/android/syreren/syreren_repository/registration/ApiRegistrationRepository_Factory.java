/*
 * Supplies ApiRegistrationRepository objects wired to five dependencies: the registration service,
 * the lastly-sign-up service, the error channels, application info and the dietary concern data
 * source. Providers are kept in fields at construction and resolved only when get() runs, one call
 * per provider per get(). newInstance then runs the repository constructor, so two get() calls
 * give two distinct repositories.
 */
package com.lorderel.android.syreren.syreren_repository.registration;

import com.lorderel.android.syreren.syreren_network.dietary_concern.DietaryConcernDataSource;
import com.lorderel.android.syreren.syreren_network.registration.ApiRegistrationLastlySignUpService;
import com.lorderel.android.syreren.syreren_network.registration.ApiRegistrationService;

import dagger.internal.Factory;

import app.datetime.ErrorChannels;

import app.config2.ApplicationInfo;

import javax.inject.Provider;

public final class ApiRegistrationRepository_Factory implements Factory<ApiRegistrationRepository> {
  private final Provider<ApiRegistrationService> serviceProvider;

  private final Provider<ApiRegistrationLastlySignUpService> lastlySignUpServiceProvider;

  /**
   * Named as an error handler but typed ErrorChannels; its value becomes the third constructor
   * argument.
   */
  private final Provider<ErrorChannels> errorHandlerProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  private final Provider<DietaryConcernDataSource> dietaryConcernDataSourceProvider;

  public ApiRegistrationRepository_Factory(Provider<ApiRegistrationService> serviceProvider,
      Provider<ApiRegistrationLastlySignUpService> lastlySignUpServiceProvider,
      Provider<ErrorChannels> errorHandlerProvider, Provider<ApplicationInfo> appInfoProvider,
      Provider<DietaryConcernDataSource> dietaryConcernDataSourceProvider) {
    this.serviceProvider = serviceProvider;
    this.lastlySignUpServiceProvider = lastlySignUpServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appInfoProvider = appInfoProvider;
    this.dietaryConcernDataSourceProvider = dietaryConcernDataSourceProvider;
  }

  @Override
  public ApiRegistrationRepository get() {
    // The argument order here must line up with newInstance's parameter list. The five parameter
    // types all differ, so a misordered argument is a compile error. The order still sets which
    // provider is resolved first, and an exception from any provider stops the build before the
    // repository exists.
    return newInstance(serviceProvider.get(), lastlySignUpServiceProvider.get(), errorHandlerProvider.get(), appInfoProvider.get(), dietaryConcernDataSourceProvider.get());
  }

  public static ApiRegistrationRepository_Factory create(
      Provider<ApiRegistrationService> serviceProvider,
      Provider<ApiRegistrationLastlySignUpService> lastlySignUpServiceProvider,
      Provider<ErrorChannels> errorHandlerProvider, Provider<ApplicationInfo> appInfoProvider,
      Provider<DietaryConcernDataSource> dietaryConcernDataSourceProvider) {
    return new ApiRegistrationRepository_Factory(serviceProvider, lastlySignUpServiceProvider, errorHandlerProvider, appInfoProvider, dietaryConcernDataSourceProvider);
  }

  /**
   * Direct construction path for callers that hold resolved values. None of the five arguments is
   * checked before it reaches the constructor.
   */
  public static ApiRegistrationRepository newInstance(ApiRegistrationService service,
      ApiRegistrationLastlySignUpService lastlySignUpService, ErrorChannels errorHandler,
      ApplicationInfo appInfo, DietaryConcernDataSource dietaryConcernDataSource) {
    return new ApiRegistrationRepository(service, lastlySignUpService, errorHandler, appInfo, dietaryConcernDataSource);
  }
}
