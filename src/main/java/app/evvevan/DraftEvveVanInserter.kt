package app.evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class DraftEvveVanInserter(
    private val evveVanRepository: EvveVanRepository
) {
    /**
     * One whole DraftEvveVan is inserted, though the parameter is named foods.
     */
    suspend fun insertDraftEvveVan(foods: DraftEvveVan) =
        evveVanRepository.insertDraftEvveVan(foods)
}
