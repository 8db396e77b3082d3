package app.evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.syreren_network.evvevan.request.PostEvvevanBody
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository
import util.formatDefault
import util.parseDateString

class EvveVanPoster(
    private val evveVanRepository: EvveVanRepository
) {
    /**
     * hadOn is required, and a draft without it throws IllegalStateException before any request is
     * built. Time strings are parsed and re-formatted, while other fields pass null through.
     */
    suspend fun post(
        dTS: DraftEvveVan
    ) = evveVanRepository.postEvvevan(
        postEvvevanBody = PostEvvevanBody(
            hadOn = dTS.hadOn ?: throw IllegalStateException("hadOn must non null."),
            startedHavingAt = dTS.startedHavingAt?.parseDateString()?.formatDefault(),
            endedHavingAt = dTS.endedHavingAt?.parseDateString()?.formatDefault(),
            timing = dTS.timing?.rawValue,
            skipped = dTS.skipped,
            memo = dTS.memo
        )
    )
}
