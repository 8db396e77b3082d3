package com.lorderel.android.syreren.registration.pre;

/**
 * Holds the fully qualified class name of the membership plan dialog view model.
 */
public abstract class MembershipPlanViewModelKey {
    // Class name used as the view model map key
    public static String getViewModelClassName() {
        return "com.lorderel.android.syreren.registration.pre.MembershipPlanViewDialogViewModel";
    }
}
