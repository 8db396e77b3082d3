/*
 * Builds WebViewViewModel instances for dependency injection. get pulls one value from each of the
 * four stored providers and passes them to newInstance, which calls the view model's constructor
 * with repository, support sender, analytics helper and resource helper in that order. newInstance
 * can also be called directly with dependencies already in hand.
 */
package com.lorderel.android.syreren.ui.main.webview;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import syreren.support.SupportRequestSender;

import app.datetime.ResourceHelper;

public final class WebViewViewModel_Factory implements Factory {
  private Provider<ApiSyrerenRepository> repositoryProvider;

  private Provider<SupportRequestSender> postSupportRequestUseCaseProvider;

  private Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  private Provider<ResourceHelper> resourceUtilProvider;

  public WebViewViewModel_Factory(Provider<ApiSyrerenRepository> repositoryProvider,
      Provider<SupportRequestSender> postSupportRequestUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<ResourceHelper> resourceUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postSupportRequestUseCaseProvider = postSupportRequestUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.resourceUtilProvider = resourceUtilProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Every call queries each provider again, so whether the dependencies are shared between view
    // models depends on how each provider is scoped.
    return newInstance(repositoryProvider.get(), postSupportRequestUseCaseProvider.get(), analyticsHelperProvider.get(), resourceUtilProvider.get());
  }

  public static WebViewViewModel newInstance(ApiSyrerenRepository repository,
      SupportRequestSender postSupportRequestUseCase,
      FirebaseAnalyticsHelper analyticsHelper, ResourceHelper resourceUtil) {
    return new WebViewViewModel(repository, postSupportRequestUseCase, analyticsHelper, resourceUtil);
  }
}
