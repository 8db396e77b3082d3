/*
 * Declares the older registration and account calls, including OAuth token requests, form-encoded
 * sign-up, lookup lists and term agreement. Calls that return Response leave status checking to
 * the caller. getNutritionalConsultationTypes returns the body directly, so it throws on a non-2xx
 * status. Two methods post to the same oauth/token endpoint with different grant types and field
 * sets.
 */
package com.lorderel.android.syreren.syreren_network.registration

import com.lorderel.android.data.model.OAuthToken
import com.lorderel.android.data.model.SecureDravaZoIcons
import com.lorderel.android.syreren.syreren_network.registration.request.AccountSettingItonenYasaiTerm
import com.lorderel.android.syreren.syreren_network.registration.response.CookingSkillResponse
import com.lorderel.android.syreren.syreren_network.registration.response.NutritionalConsultationTypesResponse
import com.lorderel.android.syreren.syreren_network.registration.response.SampleRecipeResponse
import com.lorderel.android.syreren.syreren_network.registration.response.SignUpResponse
import com.lorderel.android.syreren.syreren_network.registration.response.VideoResourceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiRegistrationService {
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun postOauthToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("provider") provider: String,
        @Field("token") token: String,
        @Field("grant_type") grantType: String = "assertion",
        @Field("code") code: String?,
        @Field("authenticated_by") authenticatedBy: String?
    ): Response<OAuthToken?>

    /**
     * Sends email and password as form fields rather than JSON.
     */
    @FormUrlEncoded
    @POST("v2/registrations/signup")
    suspend fun postRegistrationSignup(
            @Field("email") email: String,
            @Field("password") password: String
    ): Response<SignUpResponse?>

    /**
     * Every map entry becomes a query parameter, and an empty map sends none.
     */
    @GET("v1/cooking_skills")
    suspend fun getCookingSkills(@QueryMap geometries: Map<String, String>): Response<CookingSkillResponse?>

    /**
     * No Response wrapper is used, so an HTTP error status is thrown as HttpException instead of
     * being returned.
     */
    @GET("v1/nutritional_consultation_types")
    suspend fun getNutritionalConsultationTypes(): NutritionalConsultationTypesResponse

    @GET("v1/dietary_concerns/{id}/sample_recipes")
    suspend fun getDietaryConcernSampleRecipes(@Path("id") id: Int): Response<SampleRecipeResponse?>

    @GET("v1/secure_body_profile_icons")
    suspend fun getSecureDravaZoIcons(@QueryMap geometries: Map<String, String>): Response<SecureDravaZoIcons?>

    /**
     * Only the status matters here, because a Void body is never parsed.
     */
    @PUT("v1/me/account_setting")
    suspend fun putAgreeItoenYasaiTerm(
            @Body accountSettingItonenYasaiTerm: AccountSettingItonenYasaiTerm
    ): Response<Void?>

    @GET("v1/videos/labeling_videos/membership")
    suspend fun getVideoResource(): Response<VideoResourceResponse?>

    /**
     * Uses the same token endpoint as postOauthToken but defaults to the "password" grant with
     * email and password fields. The return type is declared nullable on both the Response and its
     * body.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun getToken(
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("email") email: String,
            @Field("password") password: String,
            @Field("grant_type") grantType: String = "password"
    ): Response<OAuthToken?>?

    @POST("v1/goikens")
    suspend fun postGoikens(
            @Query("message") message: String,
            @Query("feature") feature: String,
            @Query("platform") platform: String
    ): Response<Void?>

    /**
     * A constant folder prefix with the same value as the one in
     * ApiRegistrationLastlySignUpService.
     */
    companion object {
        const val ASSET_JSON_PATH = "mock/"
    }
}
