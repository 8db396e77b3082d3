package com.lorderel.android.syreren.ui.main.search;

/**
 * Injection entry point through which a ImmunityDialog receives its dependencies.
 */
public interface ImmunityDialog_GeneratedInjector {
  void injectImmunityDialog(ImmunityDialog immunityDialog);
}
