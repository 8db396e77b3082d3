/*
 * Holds a non-null list of dietary concerns, which may be empty.
 */
package com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history

import com.lorderel.android.data.model.DietaryConcern

data class MenuDravaZo(
    val dietary_concerns: List<DietaryConcern>
)
