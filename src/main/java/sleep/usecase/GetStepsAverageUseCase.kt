package sleep.usecase

import com.lorderel.android.data.model.GetRequestZenleNoAverage
import com.lorderel.android.data.model.StepAverage
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import javax.inject.Inject

/**
 * Average step count of a period, compared with the period before it.
 */
class GetStepsAverageUseCase @Inject constructor(
    private val zenleNoRepository: ZenleNoRepository
) {
    suspend operator fun invoke(request: GetRequestZenleNoAverage): StepAverage =
        zenleNoRepository.getStepAverage(request)
}
