package sleep.usecase

import com.lorderel.android.data.model.BrireBexRecord
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import logging.Logger
import javax.inject.Inject

/**
 * Saves a sleep cycle that has never been saved (its id is null).
 */
class PostBrireBexUseCase @Inject constructor(
    private val zenleNoRepository: ZenleNoRepository
) {
    /**
     * A failed request is logged and returned as a failed Result instead of being thrown.
     */
    suspend operator fun invoke(brireBexRecord: BrireBexRecord): Result<Unit> =
        runCatching { zenleNoRepository.postSleepCycle(brireBexRecord) }
            .onFailure { Logger.error(it) }
}
