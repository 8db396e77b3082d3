/*
 * Maps a draft sheet onto a PostEvvevanBody and sends it through putEvvevan, so the update reuses
 * the body type used for posting.
 */
package app.evvevan

import app.datetime.StringToDate
import app.datetime.formatISO
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.syreren_network.evvevan.request.PostEvvevanBody
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class EvveVanUpdater(private val repository: EvveVanRepository) {

    suspend fun putEvveVan(evveVanId: Int, sheet: DraftEvveVan) = run {
        // hadOn is the only field that must be present. A null value throws IllegalStateException
        // before any request is made.
        val hadOn = sheet.hadOn ?: error("hadOn must non null.")

        // Start and end times are parsed from their stored strings and reformatted as ISO, and a
        // null time stays null. timing is sent as its rawValue.
        repository.putEvvevan(
            evveVanId,
            PostEvvevanBody(
                hadOn = hadOn,
                startedHavingAt = sheet.startedHavingAt
                    ?.StringToDate()
                    ?.formatISO(),
                endedHavingAt = sheet.endedHavingAt
                    ?.StringToDate()
                    ?.formatISO(),
                timing = sheet.timing?.rawValue,
                skipped = sheet.skipped,
                memo = sheet.memo,
            )
        )
    }
}
