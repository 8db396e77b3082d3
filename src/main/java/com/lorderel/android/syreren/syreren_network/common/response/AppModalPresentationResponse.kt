/*
 * Envelope whose only key, app_modal_presentation, holds the modal.
 */
package com.lorderel.android.syreren.syreren_network.common.response

import com.squareup.moshi.Json

data class AppModalPresentationResponse(
    @Json(name = "app_modal_presentation") val appModalPresentation: AppModalPresentation
)
