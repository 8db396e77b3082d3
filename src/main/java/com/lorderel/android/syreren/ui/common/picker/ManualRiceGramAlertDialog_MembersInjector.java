/*
 * Writes the given ApiSyrerenRepository straight into the dialog's apiRepository field,
 * overwriting any previous value.
 */
package com.lorderel.android.syreren.ui.common.picker;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

public final class ManualRiceGramAlertDialog_MembersInjector {
  public static void injectRepository(ManualRiceGramAlertDialog instance,
      ApiSyrerenRepository repository) {
    instance.apiRepository = repository;
  }
}
