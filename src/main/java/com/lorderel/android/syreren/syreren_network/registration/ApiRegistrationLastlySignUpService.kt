/*
 * Declares the v2 registration calls: sign-up by email, sign-up by provider, and the calculation
 * of automatic nutrition standards. Every call returns a Retrofit Response with a nullable body
 * type, so callers must check the status and handle a missing body themselves. The two sign-up
 * calls send a JSON body and also pass platform and version as query parameters.
 */
package com.lorderel.android.syreren.syreren_network.registration

import com.lorderel.android.syreren.syreren_network.registration.request.v2.RequestRegistrationCalculateAutoNutritionStandardsBody
import com.lorderel.android.syreren.syreren_network.registration.request.v2.RequestRegistrationEMailBody
import com.lorderel.android.syreren.syreren_network.registration.request.v2.RequestRegistrationProviderBody
import com.lorderel.android.syreren.syreren_network.registration.response.v2.CalculateAutoNutritionStandards
import com.lorderel.android.syreren.syreren_network.registration.response.v2.UserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiRegistrationLastlySignUpService {

    /**
     * The path has no leading slash, so it resolves relative to the base URL's path.
     */
    @POST("v2/registrations/email")
    suspend fun postRegistrationEmail(
            @Body requestRegistrationEMailBody: RequestRegistrationEMailBody,
            @Query("platform") platform: String,
            @Query("version") version: String
    ): Response<UserResponse?>

    @POST("v2/registrations/provider")
    suspend fun postRegistrationProvider(
            @Body requestRegistrationProviderBody: RequestRegistrationProviderBody,
            @Query("platform") platform: String,
            @Query("version") version: String
    ): Response<UserResponse?>

    /**
     * Sends only a JSON body, with none of the platform or version parameters that the two sign-up
     * calls carry.
     */
    @POST("v2/registrations/calculate_auto_nutrition_standards")
    suspend fun postRegistrationCalculateAutoNutritionStandards(
            @Body requestRegistrationCalculateAutoNutritionStandardsBody: RequestRegistrationCalculateAutoNutritionStandardsBody
    ): Response<CalculateAutoNutritionStandards?>

    companion object {
        // A constant folder prefix. Nothing in this interface reads it.
        const val ASSET_JSON_PATH = "mock/"
    }
}
