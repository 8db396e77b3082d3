package com.lorderel.android.syreren.ui.main.search;

/**
 * Injection entry point through which a AskToAcceptImmunityDialog receives its dependencies.
 */
public interface AskToAcceptImmunityDialog_GeneratedInjector {
  void injectAskToAcceptImmunityDialog(AskToAcceptImmunityDialog askToAcceptImmunityDialog);
}
