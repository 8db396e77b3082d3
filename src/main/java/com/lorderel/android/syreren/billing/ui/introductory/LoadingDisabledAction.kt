/*
 * Clears the membership-posting flag first, then switches the view model's loading state off.
 */
package com.lorderel.android.syreren.billing.ui.introductory

internal class LoadingDisabledAction(
    private val model: IntroductoryPlanSelectViewModel,
) : () -> Unit {
    override fun invoke() {
        model.setPostMembershipRunning(false)
        model.invokeSetLoading(false)
    }
}
