/*
 * Wraps a Greeting under the key greeting, matched by property name.
 */
package com.lorderel.android.syreren.syreren_network.home.response

data class GreetingResponse(
    val greeting: Greeting
)
