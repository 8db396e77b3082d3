/*
 * Holds the latest nutrition response, error, flag and map as shared flows that replay one value,
 * so a collector that subscribes later still gets the last value of each. Producers call the
 * suspend emit methods. Consumers see only the read-only views.
 */
package layout

import com.lorderel.android.syreren.syreren_network.registration.response.NutritionPointResponse
import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class NutritionStateHolder {

    /**
     * With replay 1 and the default overflow policy, emit can suspend while a subscriber has not
     * yet taken the previous value.
     */
    private val mutableNutritionFlow = MutableSharedFlow<NutritionPointResponse>(replay = 1)
    val nutritionFlow: SharedFlow<NutritionPointResponse> = mutableNutritionFlow

    private val mutableErrorFlow = MutableSharedFlow<SyrerenHttpException>(replay = 1)
    val errorFlow: SharedFlow<SyrerenHttpException> = mutableErrorFlow

    /**
     * Unlike a StateFlow, emitting the same Boolean twice is delivered to collectors both times.
     */
    private val mutableFlagFlow = MutableSharedFlow<Boolean>(replay = 1)
    val flagFlow: SharedFlow<Boolean> = mutableFlagFlow

    suspend fun emitNutrition(nutritionResponse: NutritionPointResponse) {
        mutableNutritionFlow.emit(nutritionResponse)
    }

    suspend fun emitError(error: SyrerenHttpException) = mutableErrorFlow.emit(error)

    suspend fun emitFlag(flag: Boolean) = mutableFlagFlow.emit(flag)

    /**
     * Its read-only view is private, so from outside this flow can only be written through
     * emitMap.
     */
    private val mutableMapFlow = MutableSharedFlow<Map<*, *>>(replay = 1)
    private val mapFlow: SharedFlow<Map<*, *>> = mutableMapFlow

    suspend fun emitMap(map: Map<*, *>) {
        mutableMapFlow.emit(map)
    }
}
