/*
 * Declares the hook the generated component implements to inject a
 * MultipleDietaryConcernSelectFragment.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select;

public interface MultipleDietaryConcernSelectFragmentInjector {
    void injectMultipleDietaryConcernSelectFragment(MultipleDietaryConcernSelectFragment multipleDietaryConcernSelectFragment);
}
