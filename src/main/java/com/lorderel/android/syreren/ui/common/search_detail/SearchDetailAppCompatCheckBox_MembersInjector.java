/*
 * Sets the checkbox's repository field to the given ApiSyrerenRepository, with no null check or
 * other validation.
 */
package com.lorderel.android.syreren.ui.common.search_detail;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

public final class SearchDetailAppCompatCheckBox_MembersInjector {
  public static void injectRepository(SearchDetailAppCompatCheckBox instance,
      ApiSyrerenRepository repository) {
    instance.repository = repository;
  }
}
