/*
 * Static setters that a component calls to write two dependencies into a
 * MenuEditConfirmDialogFragment. Each setter replaces the field's previous value.
 */
package com.lorderel.android.syreren.new_menu.ui;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import app.menu.SessionStore;
/**
 * The repository goes to apiSyreren and the SessionStore to shareItem.
 */
public abstract class MenuEditConfirmDialogFragmentMembersInjector {
  public static void injectRepository(MenuEditConfirmDialogFragment instance,
      ApiSyrerenRepository repository) {
    instance.apiSyreren = repository;
  }

  public static void injectSessionStore(MenuEditConfirmDialogFragment instance,
      SessionStore sessionStore) {
    instance.shareItem = sessionStore;
  }
}
