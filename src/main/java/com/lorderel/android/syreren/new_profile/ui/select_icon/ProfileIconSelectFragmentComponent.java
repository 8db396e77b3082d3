package com.lorderel.android.syreren.new_profile.ui.select_icon;

/**
 * Implemented by the generated component; inject() casts to this type and calls injectFragment at
 * most once per fragment.
 */
public interface ProfileIconSelectFragmentComponent {
  /**
   * Injects the injected fields in the given {@code fragment}.
   */
  void injectFragment(ProfileIconSelectFragment fragment);
}
