/*
 * Injection call that Hilt_SettingFragment casts its component to, passing itself.
 */
package com.lorderel.android.syreren.ui.main.profile.setting;

public interface SettingFragment_GeneratedInjector {
   void injectSettingFragment(SettingFragment fragment);
}
