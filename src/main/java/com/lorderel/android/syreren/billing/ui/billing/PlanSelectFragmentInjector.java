/*
 * Declares the one callback a component uses to inject a PlanSelectFragment's fields.
 */
package com.lorderel.android.syreren.billing.ui.billing;

public interface PlanSelectFragmentInjector {
  void injectPlanSelectFragment(PlanSelectFragment fragment);
}
