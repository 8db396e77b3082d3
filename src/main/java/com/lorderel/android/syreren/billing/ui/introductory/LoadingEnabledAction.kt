/*
 * Marks membership posting as running first, then switches the view model's loading state on.
 */
package com.lorderel.android.syreren.billing.ui.introductory

internal class LoadingEnabledAction(
    private val model: IntroductoryPlanSelectViewModel,
) : () -> Unit {
    override fun invoke() {
        model.setPostMembershipRunning(true)
        model.invokeSetLoading(true)
    }
}
