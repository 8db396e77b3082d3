/*
 * Declares one contract covering both remote calls and local storage. The Me model, subscription
 * plans, allergens, registration finish, body profiles, push tokens and PFC percentages come back
 * as Retrofit Response objects, either from suspend functions or wrapped in a Flow. App modal read
 * records, nutrition standards, cooking times and search details are read through Flows or written
 * through suspend members. Many members also take onStart, onError and onComplete callbacks so
 * callers can follow each operation's progress.
 */
package com.lorderel.android.syreren.syreren_repository.common

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.DietaryConcernGroups
import com.lorderel.android.data.model.RegistrationResultResponse
import com.lorderel.android.syreren.database.entity.AppModalPresentationRead
import com.lorderel.android.syreren.database.entity.NutritionStandard
import com.lorderel.android.syreren.database.entity.SearchDetail
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentation
import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsFinish
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface ApiCommonRepository {

    /**
     * Reports its outcome only through the callbacks, not a return value, and name defaults to an
     * empty string when omitted.
     */
    suspend fun postSupportRequest(
        from: String,
        body: String,
        name: String = "",
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (throwable: Throwable) -> Unit,
        onComplete: () -> Unit
    )

    /**
     * By default it requests the all_modifiable display mode with no photo geometries, and it
     * emits the raw Response, so callers must check its success themselves.
     */
    fun getMe(
        manualNutritionStandardsDisplayMode: String = "all_modifiable",
        geometries: List<KinuPhotoGeometryParameter> = emptyList(),
    ): Flow<Response<Me>>

    /**
     * Takes the same parameters and defaults as getMe, so keep the two signatures aligned when
     * changing either.
     */
    fun getMeNoCatch(
        manualNutritionStandardsDisplayMode: String = "all_modifiable",
        geometries: List<KinuPhotoGeometryParameter> = emptyList(),
    ): Flow<Response<Me>>

    fun getSubscriptionPlans(): Flow<Response<com.lorderel.android.syreren.syreren_network.membership.response.SubscriptionPlanResponse>>
    /**
     * The Response itself is nullable, so callers handle null as well as an unsuccessful response.
     */
    suspend fun finish(requestDravaZo: RequestRegistrationsFinish): Response<RegistrationResultResponse>?
    suspend fun putBodyProfiles(
        id: Int,
        requestRegistrationsFinish: RequestRegistrationsFinish,
        geometries: List<KinuPhotoGeometryParameter> = emptyList()
    ): Response<Void>?

    suspend fun postPushToken(token: String): Response<Void>
    suspend fun deletePushToken(token: String): Response<Void>
    fun getAllergen(): Flow<Response<com.lorderel.android.syreren.syreren_network.registration.response.GetAllergenResponse>>

    /**
     * Emits a nullable response body rather than a Response, and reports progress through the
     * three callbacks.
     */
    fun getAppModalPresentation(
        geometries: List<KinuPhotoGeometryParameter> = emptyList(),
        onStart: () -> Unit, onSuccess: () -> Unit, onError: (Throwable) -> Unit
    ): Flow<com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentationResponse?>
    /**
     * Answers as a Flow<Boolean> keyed by the user id and the given presentation.
     */
    fun existAppModalPresentationRead(userId: Int, appModalPresentation: AppModalPresentation, onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit): Flow<Boolean>
    suspend fun deleteOlderAppModalPresentationRead(userId: Int, onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit)
    suspend fun insertAppModalPresentation(
        appModalPresentationRead: AppModalPresentationRead,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    fun getSearchDetailAll(): Flow<List<SearchDetail>>

    fun getCookingTime(): Flow<List<com.lorderel.android.syreren.database.entity.CookingTime>>

    fun getSearchDetailFromType(type: SearchDetailType): Flow<List<SearchDetail>>

    fun getDietaryConcernGroups(): Flow<Response<DietaryConcernGroups>>

    /**
     * The emitted list is nullable, so callers may need to handle both null and an empty list.
     */
    fun selectNutritionStandards(
        onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit,
    ): Flow<List<NutritionStandard>?>

    suspend fun insertNutritionStandard(
        nutritionStandard: List<NutritionStandard>,
        onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit,
    )

    suspend fun deleteNutritionStandard(
        onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit,
    )

    suspend fun deleteAppModalPresentationRead(userId: Int, onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit)

    /**
     * Nothing in the signature limits the three values or requires them to add up to any total.
     */
    suspend fun postManualPfcStandardPercentages(
        protein: Float,
        fat: Float,
        carbon: Float,
    ): Response<Me>

    suspend fun deleteManualPfcStandardPercentages(): Response<Me>
}
