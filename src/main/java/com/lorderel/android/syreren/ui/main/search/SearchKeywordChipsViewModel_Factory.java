/*
 * Builds a SearchKeywordChipsViewModel from three dependency providers. get pulls one value from
 * each provider per call and hands them to newInstance, which calls the constructor directly and
 * can also be used without providers.
 */
package com.lorderel.android.syreren.ui.main.search;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import playback.PlaybackController;

public final class SearchKeywordChipsViewModel_Factory implements Factory {
  private Provider<ApiSyrerenRepository> syrerenRepositoryProvider;

  private Provider<PlaybackController> playbackControllerProvider;

  private Provider<ApiSearchRepository> searchRepositoryProvider;

  public SearchKeywordChipsViewModel_Factory(Provider<ApiSyrerenRepository> syrerenRepositoryProvider,
      Provider<PlaybackController> playbackControllerProvider,
      Provider<ApiSearchRepository> searchRepositoryProvider) {
    this.syrerenRepositoryProvider = syrerenRepositoryProvider;
    this.playbackControllerProvider = playbackControllerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchKeywordChipsViewModel get() {
    // Provider order must match the constructor's parameter order: syreren repository, playback
    // controller, then search repository. Each get call constructs a new view model.
    return newInstance(syrerenRepositoryProvider.get(), playbackControllerProvider.get(), searchRepositoryProvider.get());
  }

  public static SearchKeywordChipsViewModel newInstance(ApiSyrerenRepository syrerenRepository,
      PlaybackController playbackController, ApiSearchRepository searchRepository) {
    return new SearchKeywordChipsViewModel(syrerenRepository, playbackController, searchRepository);
  }
}
