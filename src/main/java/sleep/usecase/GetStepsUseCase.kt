package sleep.usecase

import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate
import javax.inject.Inject

/**
 * Body records holding the step counts between two dates, both included.
 */
class GetStepsUseCase @Inject constructor(
    private val zenleNoRepository: ZenleNoRepository
) {
    operator fun invoke(fromDate: LocalDate, toDate: LocalDate): Flow<List<ZenleNo>> =
        zenleNoRepository.getSteps(fromDate, toDate)
}
