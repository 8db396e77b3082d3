/*
 * Opens the picture picker by setting the shared Compose picker flag to true, then logs the click
 * to analytics.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.compose.runtime.MutableState

internal class EvveVanAddByPictureClick(
    private val fragment: EvveVanFragment,
    private val pickerOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        pickerOpen.value = true
        fragment.analytics.sendTaberingClick("tabering_evvevan_dishpanel_add_by_picture_button")
    }
}
