/*
 * Declares the single hook a component implements to fill in a DataConnectFragment's injected
 * fields.
 */
package com.lorderel.android.syreren.ui.main.profile.dataconnect;

public interface DataConnectFragment_GeneratedInjector {
  void injectDataConnectFragment(DataConnectFragment dataConnectFragment);
}
