package com.lorderel.android.syreren.ui.common.search_detail;

import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;

public final class SearchDetailRangeBar_MembersInjector {
  /**
   * Assigns an ApiSearchRepository, not ApiSyrerenRepository, to the range bar's field.
   */
  public static void injectRepository(SearchDetailRangeBar instance,
      ApiSearchRepository repository) {
    instance.repository = repository;
  }
}
