/*
 * Wraps the single message text returned for an AI reaction.
 */
package com.lorderel.android.syreren.syreren_network.menu.response

data class AiReactionResponse(
    val message: String
)
