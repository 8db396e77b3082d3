/*
 * Builds a SearchViewModel from eight dependency providers. get pulls one value from each provider
 * and passes them, in constructor order, to the static newInstance. newInstance calls the
 * constructor directly and can also be used without providers. Each get call builds a new view
 * model.
 */
package com.lorderel.android.syreren.ui.main.search;

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;

import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import flows.EventFlow;

import javax.inject.Provider;

import playback.PlaybackController;

public final class SearchViewModel_Factory implements Factory {
  private Provider<ApiSearchRepository> searchRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<ApiSyrerenRepository> syrerenRepositoryProvider;

  private Provider<ApiCommonRepository> commonRepositoryProvider;

  private Provider<PlaybackController> playbackControllerProvider;

  private Provider<EventFlow> eventFlowProvider;

  /**
   * A second CurrentUserRepository provider, separate from currentUserRepositoryProvider. The two
   * feed distinct constructor parameters, so swapping them would hand each value to the other
   * parameter while still compiling.
   */
  private Provider<CurrentUserRepository> userRepositoryProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Parameter order here is the order used in get. The two CurrentUserRepository parameters share
   * a type, so the compiler does not check their positions.
   */
  public SearchViewModel_Factory(Provider<ApiSearchRepository> searchRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ApiSyrerenRepository> syrerenRepositoryProvider,
      Provider<ApiCommonRepository> commonRepositoryProvider,
      Provider<PlaybackController> playbackControllerProvider,
      Provider<EventFlow> eventFlowProvider,
      Provider<CurrentUserRepository> userRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.syrerenRepositoryProvider = syrerenRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.playbackControllerProvider = playbackControllerProvider;
    this.eventFlowProvider = eventFlowProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public SearchViewModel get() {
    // Calls each provider's get once per view model; whether that returns a shared or a new
    // dependency is up to the provider.
    return newInstance(searchRepositoryProvider.get(), currentUserRepositoryProvider.get(), syrerenRepositoryProvider.get(), commonRepositoryProvider.get(), playbackControllerProvider.get(), eventFlowProvider.get(), userRepositoryProvider.get(), resourceHelperProvider.get());
  }

  public static SearchViewModel newInstance(ApiSearchRepository searchRepository,
      CurrentUserRepository currentUserRepository, ApiSyrerenRepository syrerenRepository,
      ApiCommonRepository commonRepository, PlaybackController playbackController,
      EventFlow eventFlow, CurrentUserRepository userRepository, ResourceHelper resourceHelper) {
    return new SearchViewModel(searchRepository, currentUserRepository, syrerenRepository, commonRepository, playbackController, eventFlow, userRepository, resourceHelper);
  }
}
