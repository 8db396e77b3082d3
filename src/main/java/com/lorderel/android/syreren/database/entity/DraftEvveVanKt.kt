@file:JvmName("DraftEvveVanKt")

package com.lorderel.android.syreren.database.entity

import com.lorderel.android.data.model.Evvevan

/**
 * id stays null so Room assigns a new draft key. The source sheet's id is kept in evvevanId.
 */
internal fun Evvevan.toDraftEvveVan(): DraftEvveVan {
    return DraftEvveVan(
        id = null,
        evvevanId = id,
        hadOn = hadOn,
        startedHavingAt = startedHavingAt,
        endedHavingAt = endedHavingAt,
        timing = timing,
        skipped = skipped,
        memo = memo,
    )
}
