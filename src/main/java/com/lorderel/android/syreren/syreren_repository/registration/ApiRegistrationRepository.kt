/*
 * Wraps the registration and sign-up network calls in cold Flows that run on Dispatchers.IO, so
 * each request starts only when a collector subscribes and runs again for every new collector.
 * Most methods emit exactly one service or data source result. Several add a catch that hands the
 * failure to the shared ErrorChannels, so the collector just sees the flow complete with no value,
 * while the methods without a catch let the exception reach the collector. Two methods are plain
 * suspend functions that the caller must invoke from a coroutine.
 */
package com.lorderel.android.syreren.syreren_repository.registration

import app.config2.ApplicationInfo
import app.datetime.ErrorChannels
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.dietary_concern.DietaryConcernDataSource
import com.lorderel.android.syreren.syreren_network.registration.ApiRegistrationLastlySignUpService
import com.lorderel.android.syreren.syreren_network.registration.ApiRegistrationService
import com.lorderel.android.syreren.syreren_network.registration.request.AccountSettingItonenYasaiTerm
import com.lorderel.android.syreren.syreren_network.registration.request.v2.RequestRegistrationCalculateAutoNutritionStandardsBody
import com.lorderel.android.syreren.syreren_network.registration.request.v2.RequestRegistrationEMailBody
import com.lorderel.android.syreren.syreren_network.registration.request.v2.RequestRegistrationProviderBody
import com.lorderel.android.syreren.syreren_network.registration.response.NutritionalConsultationTypesResponse
import com.lorderel.android.util.exception.SyrerenNetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ApiRegistrationRepository(
    private val service: ApiRegistrationService,
    private val lastlySignUpService: ApiRegistrationLastlySignUpService,
    private val errorHandler: ErrorChannels,
    private val appInfo: ApplicationInfo,
    private val dietaryConcernDataSource: DietaryConcernDataSource
) {
    /**
     * Read once at construction and reused as the platform and version arguments of postGoiken,
     * postRegistrationEmail and postRegistrationProvider.
     */
    private val platform = appInfo.platform
    private val version = appInfo.versionBase

    /**
     * The geometry list defaults to empty and is converted with toQueryMap before the request, so
     * callers can omit it.
     */
    fun getCookingSkill(geometries: List<KinuPhotoGeometryParameter> = emptyList()) = flow {
        val result = service.getCookingSkills(geometries.toQueryMap())
        emit(result)
    }.catch {
        // Because catch sits after the flow body, a failed request emits nothing; only the
        // throwable's message, which may be null, is forwarded.
        errorHandler.emitMessage(it.message)
    }.flowOn(Dispatchers.IO)

    fun getNutritionPoints(id: Int) = flow {
        // Unlike the other flows, this one reads from DietaryConcernDataSource instead of
        // ApiRegistrationService.
        val result = dietaryConcernDataSource.getNutritionPoints(id)
        emit(result)
    }.catch {
        errorHandler.emitMessage(it.message)
    }.flowOn(Dispatchers.IO)

    /**
     * Not wrapped in a flow or catch, so any failure propagates to the calling coroutine, which
     * also chooses the dispatcher.
     */
    suspend fun getNutritionalConsultationTypes(): NutritionalConsultationTypesResponse =
        service.getNutritionalConsultationTypes()

    fun getSampleRecipe(id: Int) = flow {
        val result = service.getDietaryConcernSampleRecipes(id)
        emit(result)
    }.catch {
        errorHandler.emitMessage(it.message)
    }.flowOn(Dispatchers.IO)

    fun getSecureDravaZoIcons(geometries: List<KinuPhotoGeometryParameter> = emptyList()) = flow {
        val result = service.getSecureDravaZoIcons(geometries.toQueryMap())
        emit(result)
    }.catch {
        errorHandler.emitMessage(it.message)
    }.flowOn(Dispatchers.IO)

    fun getToken(
        email: String,
        password: String,
    ) = flow {
        emit(service.getToken(
            appInfo.clientId,
            appInfo.clientSecret,
            email.trim(),
            password))
    }
        .catch {
            errorHandler.emitMessage(it.message)
        }
        .flowOn(Dispatchers.IO)

    fun getVideoResource() = flow {
        emit(service.getVideoResource())
    }.catch {
        errorHandler.emitMessage(it.message)
    }.flowOn(Dispatchers.IO)

    fun postGoiken(
        message: String,
        feature: String
    ) = flow {
        emit(service.postGoikens(
            message,
            feature,
            platform))
    }
        .catch {
            errorHandler.emitMessage(it.message)
        }
        .flowOn(Dispatchers.IO)

    /**
     * This flow has no catch, so network errors reach the collector instead of ErrorChannels; code
     * and authenticatedBy are passed only when the caller supplies them.
     */
    fun postOauthToken(
        provider: String,
        token: String,
        code: String? = null,
        authenticatedBy: String? = null
    ) = flow {
        emit(service.postOauthToken(
            appInfo.clientId,
            appInfo.clientSecret,
            provider,
            token,
            provider,
            token,
            code = code,
            authenticatedBy = authenticatedBy))
    }.flowOn(Dispatchers.IO)

    /**
     * Also without a catch, so the collector must handle failures itself.
     */
    fun postRegistrationCalculateAutoNutritionStandards(
        requestRegistrationCalculateAutoNutritionStandardsBody: RequestRegistrationCalculateAutoNutritionStandardsBody
    ) = flow {
        emit(lastlySignUpService.postRegistrationCalculateAutoNutritionStandards(requestRegistrationCalculateAutoNutritionStandardsBody))
    }.flowOn(Dispatchers.IO)

    fun postRegistrationEmail(
        requestRegistrationEMailBody: RequestRegistrationEMailBody
    ) = flow {
        emit(lastlySignUpService.postRegistrationEmail(
            requestRegistrationEMailBody = requestRegistrationEMailBody,
            platform = platform,
            version = version))
    }.catch {
        // Forwards the whole exception, not just its message, so the error channel can inspect its
        // type and details.
        errorHandler.emitException(it as Exception)
    }.flowOn(Dispatchers.IO)

    fun postRegistrationProvider(
        requestRegistrationProviderBody: RequestRegistrationProviderBody
    ) = flow {
        // Sends the cached platform and version, and, like the other uncaught flows, exceptions
        // reach the collector.
        emit(lastlySignUpService.postRegistrationProvider(requestRegistrationProviderBody, platform, version))
    }.flowOn(Dispatchers.IO)

    fun postSignUp(email: String, password: String) = flow {
        emit(service
            .postRegistrationSignup(email, password))
    }.catch {
        // Failures go to ErrorChannels as exceptions; the flow then completes without emitting a
        // result.
        errorHandler.emitException(it as Exception)
    }.flowOn(Dispatchers.IO)

    @Throws(SyrerenNetworkException::class)
    suspend fun putAgreeItoenYasaiTerm(accountSettingItonenYasaiTerm: AccountSettingItonenYasaiTerm) {
        val result = service.putAgreeItoenYasaiTerm(accountSettingItonenYasaiTerm)
        // A non-2xx response becomes a SyrerenNetworkException carrying the HTTP code and message.
        // On success the method returns with nothing.
        if (!result.isSuccessful) {
            throw SyrerenNetworkException(result.code(), result.message())
        }
    }
}
