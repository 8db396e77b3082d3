/*
 * Stores the given ApiSyrerenRepository directly in the chip's repository field, without any
 * check.
 */
package com.lorderel.android.syreren.ui.common.search_detail;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

public final class SearchDetailChip_MembersInjector {
  public static void injectRepository(SearchDetailChip instance, ApiSyrerenRepository repository) {
    instance.repository = repository;
  }
}
