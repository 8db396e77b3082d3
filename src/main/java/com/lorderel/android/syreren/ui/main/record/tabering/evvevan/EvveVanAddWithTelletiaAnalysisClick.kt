/*
 * Opens the Telletia analysis flow by setting both the dialog and picker flags, which the
 * composable observes, then logs the click.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.compose.runtime.MutableState

internal class EvveVanAddWithTelletiaAnalysisClick(
    private val fragment: EvveVanFragment,
    private val dialogOpen: MutableState<Boolean>,
    private val pickerOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogOpen.value = true
        pickerOpen.value = true
        fragment.analytics.sendTaberingClick("tabering_evvevan_dishpanel_add_with_telletia_analysis")
    }
}
