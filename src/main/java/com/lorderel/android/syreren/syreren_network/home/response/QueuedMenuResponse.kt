/*
 * Wraps a single Menu so one menu has its own response type.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.syreren.syreren_network.menu.response.Menu

data class QueuedMenuResponse(val menu: Menu)
