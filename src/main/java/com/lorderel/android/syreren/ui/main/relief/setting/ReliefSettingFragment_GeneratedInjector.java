/*
 * Interface that the component casts to in order to inject a ReliefSettingFragment's fields.
 */
package com.lorderel.android.syreren.ui.main.relief.setting;

public interface ReliefSettingFragment_GeneratedInjector {
  void injectFragment(ReliefSettingFragment reliefSettingFragment);
}
