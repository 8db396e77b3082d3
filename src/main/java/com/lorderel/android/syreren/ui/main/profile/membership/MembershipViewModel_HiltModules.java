/*
 * Holds Hilt's module stubs for MembershipViewModel: BindsModule is empty, and KeyModule supplies
 * the view model's key.
 */
package com.lorderel.android.syreren.ui.main.profile.membership;

public final class MembershipViewModel_HiltModules {
  private MembershipViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must stay equal to MembershipViewModel's qualified name.
     */
    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.profile.membership.MembershipViewModel";
    }
  }
}
