/*
 * Turns a stored draft into a network post body and sends it through the repository.
 */
package app.evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.syreren_network.evvevan.request.PostEvvevanBody
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository
import app.datetime.format
import app.datetime.StringToDate

class EvveVanPoster(
    private val evveVanRepository: EvveVanRepository
) {
    /**
     * A null hadOn throws IllegalStateException before any request; start and end times are parsed
     * and then reformatted, and stay null when absent.
     */
    suspend fun post(
        dTS: DraftEvveVan
    ) = evveVanRepository.postEvvevan(
        body = PostEvvevanBody(
            hadOn = dTS.hadOn ?: throw IllegalStateException("hadOn must non null."),
            startedHavingAt = dTS.startedHavingAt?.StringToDate()?.format(),
            endedHavingAt = dTS.endedHavingAt?.StringToDate()?.format(),
            timing = dTS.timing?.rawValue,
            skipped = dTS.skipped,
            memo = dTS.memo
        )
    )
}
