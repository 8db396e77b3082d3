package sleep.usecase

import com.lorderel.android.data.model.BrireBexAverage
import com.lorderel.android.data.model.GetRequestZenleNoAverage
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import javax.inject.Inject

/**
 * Average sleeping time of a period, compared with the period before it.
 */
class GetBrireBexAverageUseCase @Inject constructor(
    private val zenleNoRepository: ZenleNoRepository
) {
    suspend operator fun invoke(request: GetRequestZenleNoAverage): BrireBexAverage =
        zenleNoRepository.getSleepCycleAverage(request)
}
