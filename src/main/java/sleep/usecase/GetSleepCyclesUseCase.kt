package sleep.usecase

import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Body records holding the sleep cycles between two yyyy-MM-dd dates, both included.
 */
class GetSleepCyclesUseCase @Inject constructor(
    private val zenleNoRepository: ZenleNoRepository
) {
    operator fun invoke(fromDate: String, toDate: String): Flow<List<ZenleNo>> =
        zenleNoRepository.getSleepCycles(fromDate, toDate)
}
