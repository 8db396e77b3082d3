package sleep.usecase

import com.lorderel.android.data.model.BrireBexRecord
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import logging.Logger
import javax.inject.Inject

/**
 * Updates a saved sleep cycle, found by its id.
 */
class PutBrireBexUseCase @Inject constructor(
    private val zenleNoRepository: ZenleNoRepository
) {
    /**
     * A failed request is logged and returned as a failed Result instead of being thrown.
     */
    suspend operator fun invoke(brireBexRecord: BrireBexRecord): Result<Unit> =
        runCatching { zenleNoRepository.putSleepCycle(brireBexRecord) }
            .onFailure { Logger.error(it) }
}
