/*
 * Builds the two Retrofit clients that the repository layer uses to reach the API, then turns them
 * into service interfaces and the data sources that wrap those services. Every service except
 * ApiRefreshTokenService is created from the client tagged @AuthInterceptorRetrofit, whose OkHttp
 * chain adds OAuth headers, error handling and token refresh. ApiRefreshTokenService comes from
 * the @NoInterceptorRetrofit client, which has neither the OAuth interceptors nor an
 * authenticator. Requests pass from Retrofit to a service interface and then to a data source, and
 * Hilt resolves each step from these functions whatever their order in the file. None of the
 * providers carries a scope, so Hilt runs a provider again each time its binding is injected.
 */
package com.lorderel.android.syreren.syreren_repository.di

import com.lorderel.android.syreren.syreren_network.common.ApiCommonDataSource
import com.lorderel.android.syreren.syreren_network.common.ApiCommonService
import com.lorderel.android.syreren.syreren_network.common.ApiRefreshTokenService
import com.lorderel.android.syreren.syreren_network.dietary_concern.DietaryConcernDataSource
import com.lorderel.android.syreren.syreren_network.dietary_concern.DietaryConcernService
import com.lorderel.android.syreren.syreren_network.dietary_concern_groups.DietaryConcernGroupsDataSource
import com.lorderel.android.syreren.syreren_network.dietary_concern_groups.DietaryConcernGroupsService
import com.lorderel.android.syreren.syreren_network.food.ApiFoodDataSource
import com.lorderel.android.syreren.syreren_network.food.ApiFoodService
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService
import com.lorderel.android.syreren.syreren_network.membership.ApiMembershipService
import com.lorderel.android.syreren.syreren_network.menu.ApiMenuService
import com.lorderel.android.syreren.syreren_network.menu_bookmarks.ApiMenuBookmarksService
import com.lorderel.android.syreren.syreren_network.owned_coupon_group.ApiOwnedCouponGroupService
import com.lorderel.android.syreren.syreren_network.recipe.ApiRecipeDataSource
import com.lorderel.android.syreren.syreren_network.recipe.ApiRecipeService
import com.lorderel.android.syreren.syreren_network.recipe_bookmarks.ApiRecipeBookmarksService
import com.lorderel.android.syreren.syreren_network.record.sleep_cycle.ApiBrireBexDataSource
import com.lorderel.android.syreren.syreren_network.record.sleep_cycle.ApiBrireBexService
import com.lorderel.android.syreren.syreren_network.record.step.ApiStepDataSource
import com.lorderel.android.syreren.syreren_network.record.step.ApiStepService
import com.lorderel.android.syreren.syreren_network.refund_coupon_group.ApiCouponGroupService
import com.lorderel.android.syreren.syreren_network.registration.ApiRegistrationLastlySignUpService
import com.lorderel.android.syreren.syreren_network.registration.ApiRegistrationService
import com.lorderel.android.syreren.syreren_network.search.ApiSearchService
import com.lorderel.android.syreren.syreren_network.evvevan.ApiEvvevanDataSource
import com.lorderel.android.syreren.syreren_network.evvevan.ApiEvvevanService
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.ApiTelletiaDataSource
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.ApiTelletiaService
import com.lorderel.android.syreren.syreren_repository.adapter.ZenleNoTrendAdapter
import com.lorderel.android.syreren.syreren_repository.adapter.FoodArticleItemCategoryAdapter
import com.lorderel.android.syreren.syreren_repository.adapter.FoodArticleItemTypeAdapter
import com.lorderel.android.syreren.syreren_repository.adapter.MenuManagedAsAdapter
import com.lorderel.android.syreren.syreren_repository.adapter.PhotoUrlsAdapter
import com.lorderel.android.syreren.syreren_repository.adapter.EvveVanDishTypeAdapter
import com.lorderel.android.syreren.syreren_repository.adapter.EvveVanTimingAdapter
import com.lorderel.android.syreren.syreren_repository.adapter.UpdateMessageTypeAdapter
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenService
import com.lorderel.android.syreren.syreren_repository.old.ErrorHandlingInterceptor
import com.lorderel.android.syreren.syreren_repository.old.KinuPhotoGeometryConvertInterceptor
import com.lorderel.android.syreren.syreren_repository.old.OAuthHeaderInterceptor
import com.lorderel.android.syreren.syreren_repository.old.OAuthNetworkInterceptor
import com.lorderel.android.syreren.syreren_repository.old.TokenRefreshAuthenticator
import com.lorderel.android.syreren.syreren_repository.repository.FlipperInterceptorFactory
import com.lorderel.android.util.SerializeNulls
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.config2.AppConstants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Installed in SingletonComponent, so every binding here can be injected anywhere in the app. As a
 * Kotlin object, the module lets Hilt call each provider without creating a module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object ServiceModule {

    /**
     * Wraps the Telletia service, which Hilt obtains from provideApiTelletiaService below.
     */
    @Provides
    fun provideApiTelletiaDataSource(service: ApiTelletiaService): ApiTelletiaDataSource =
        ApiTelletiaDataSource(service)

    /**
     * Retrofit.create returns a runtime proxy that turns each annotated interface method into an
     * HTTP call on the authenticated client.
     */
    @Provides
    fun provideApiTelletiaService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiTelletiaService =
        retrofit.create(ApiTelletiaService::class.java)

    /**
     * Follows the same pattern as the other data sources: the service comes from the provider that
     * follows.
     */
    @Provides
    fun provideApiCommonDataSource(apiCommonService: ApiCommonService): ApiCommonDataSource =
        ApiCommonDataSource(apiCommonService)

    @Provides
    fun provideApiCommonService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiCommonService =
        retrofit.create(ApiCommonService::class.java)

    /**
     * The coupon group service is imported from the refund_coupon_group package, though its
     * provider name does not say so.
     */
    @Provides
    fun provideApiCouponGroupService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiCouponGroupService =
        retrofit.create(ApiCouponGroupService::class.java)

    /**
     * The food service handed in here comes from provideApiFoodService.
     */
    @Provides
    fun provideApiFoodDataSource(service: ApiFoodService): ApiFoodDataSource =
        ApiFoodDataSource(service)

    @Provides
    fun provideApiFoodService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiFoodService =
        retrofit.create(ApiFoodService::class.java)

    @Provides
    fun provideApiHomeService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiHomeService =
        retrofit.create(ApiHomeService::class.java)

    /**
     * This service sits in the old package, yet it is built from the same authenticated client as
     * the newer services.
     */
    @Provides
    fun provideApiSyrerenService(
        @AuthInterceptorRetrofit retrofit: Retrofit
    ): ApiSyrerenService =
        retrofit.create(ApiSyrerenService::class.java)

    @Provides
    fun provideApiMembershipService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiMembershipService =
        retrofit.create(ApiMembershipService::class.java)

    @Provides
    fun provideApiMenuBookmarksService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiMenuBookmarksService =
        retrofit.create(ApiMenuBookmarksService::class.java)

    /**
     * Menu calls get the same OAuth header, error handling and token refresh as every other
     * authenticated service.
     */
    @Provides
    fun provideApiMenuService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiMenuService =
        retrofit.create(ApiMenuService::class.java)

    @Provides
    fun provideApiOwnedCouponGroupService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiOwnedCouponGroupService =
        retrofit.create(ApiOwnedCouponGroupService::class.java)

    @Provides
    fun provideApiRecipeBookmarksService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiRecipeBookmarksService =
        retrofit.create(ApiRecipeBookmarksService::class.java)

    @Provides
    fun provideApiRecipeDataSource(apiRecipeService: ApiRecipeService): ApiRecipeDataSource =
        ApiRecipeDataSource(apiRecipeService)

    @Provides
    fun provideApiRecipeService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiRecipeService =
        retrofit.create(ApiRecipeService::class.java)

    /**
     * Built on the bare client, so no OAuth header is added and no authenticator is set. A 401
     * from this service therefore returns to the caller and is never handed to
     * TokenRefreshAuthenticator.
     */
    @Provides
    fun provideApiRefreshTokenService(
        @NoInterceptorRetrofit retrofit: Retrofit
    ): ApiRefreshTokenService =
        retrofit.create(ApiRefreshTokenService::class.java)

    /**
     * Uses the authenticated client, like the plain registration service below.
     */
    @Provides
    fun provideApiRegistrationLastlySignUpService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiRegistrationLastlySignUpService =
        retrofit.create(ApiRegistrationLastlySignUpService::class.java)

    @Provides
    fun provideApiRegistrationService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiRegistrationService =
        retrofit.create(ApiRegistrationService::class.java)

    @Provides
    fun provideApiSearchService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiSearchService =
        retrofit.create(ApiSearchService::class.java)

    /**
     * The sleep-cycle data source wraps the service from provideApiBrireBexService.
     */
    @Provides
    fun provideApiBrireBexDataSource(service: ApiBrireBexService): ApiBrireBexDataSource =
        ApiBrireBexDataSource(service)

    @Provides
    fun provideApiBrireBexService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiBrireBexService =
        retrofit.create(ApiBrireBexService::class.java)

    /**
     * The step data source wraps the service from provideApiStepService.
     */
    @Provides
    fun provideApiStepDataSource(service: ApiStepService): ApiStepDataSource =
        ApiStepDataSource(service)

    @Provides
    fun provideApiStepService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiStepService =
        retrofit.create(ApiStepService::class.java)

    /**
     * The Evvevan data source wraps the service from provideApiEvvevanService, and that service's
     * adapters rely on this client's Moshi.
     */
    @Provides
    fun provideApiEvvevanDataSource(service: ApiEvvevanService): ApiEvvevanDataSource =
        ApiEvvevanDataSource(service)

    @Provides
    fun provideApiEvvevanService(@AuthInterceptorRetrofit retrofit: Retrofit): ApiEvvevanService =
        retrofit.create(ApiEvvevanService::class.java)

    /**
     * The qualifier keeps this Retrofit apart from the bare one, because two unqualified Retrofit
     * bindings would make Hilt fail to build the graph. When OkHttp receives a 401, it asks
     * tokenRefreshAuthenticator for a retry request, and a null result ends the retry.
     */
    @AuthInterceptorRetrofit
    @Provides
    fun provideAuthInterceptorRetrofit(
        oAuthHeaderInterceptor: OAuthHeaderInterceptor,
        errorHandlingInterceptor: ErrorHandlingInterceptor,
        flipperInterceptorFactory: FlipperInterceptorFactory,
        tokenRefreshAuthenticator: TokenRefreshAuthenticator,
        oAuthNetworkInterceptor: OAuthNetworkInterceptor
    ): Retrofit {
        // Joins the two values as plain strings. Retrofit's builder throws
        // IllegalArgumentException unless the base URL ends with a slash. The logging interceptor
        // is set to Level.NONE and records nothing. The application interceptors run once per call
        // in the order added, and the network interceptor runs later, on each actual network
        // request, including redirects. The 30-second limit bounds each read, while connect and
        // write keep OkHttp's defaults.
        val baseUrl = AppConstants.API_HOST + AppConstants.API_PATH

        /**
         * MEMO: OkHttpClientのinterceptorに設定した順番に実行される
         */
        val httpClient =
            OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(
                    HttpLoggingInterceptor()
                        .apply { level = HttpLoggingInterceptor.Level.NONE }
                )
                .addInterceptor(oAuthHeaderInterceptor)
                .addInterceptor(errorHandlingInterceptor)
                .addInterceptor(flipperInterceptorFactory.create())
                .addInterceptor(KinuPhotoGeometryConvertInterceptor())
                .addNetworkInterceptor(oAuthNetworkInterceptor)
                .authenticator(tokenRefreshAuthenticator)
                .build()

        // This Moshi carries six adapter instances, from FoodArticleItemTypeAdapter through
        // ZenleNoTrendAdapter, that the no-interceptor client lacks. A model that depends on
        // them can only be parsed through this Retrofit. The 30-second value and the remaining
        // factory list match the other client.
        return Retrofit.Builder()
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder()
                        .add(SerializeNulls.factory)
                        .add(PhotoUrlsAdapter.FACTORY)
                        .add(UpdateMessageTypeAdapter.FACTORY)
                        .add(FoodArticleItemTypeAdapter())
                        .add(FoodArticleItemCategoryAdapter())
                        .add(MenuManagedAsAdapter())
                        .add(EvveVanTimingAdapter())
                        .add(EvveVanDishTypeAdapter())
                        .add(ZenleNoTrendAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                )
            )
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .client(httpClient)
            .build()
    }

    /**
     * Wraps the dietary concern service, which comes from provideDietaryConcernService.
     */
    @Provides
    fun provideDietaryConcernDataSource(dietaryConcernService: DietaryConcernService): DietaryConcernDataSource =
        DietaryConcernDataSource(dietaryConcernService)

    /**
     * Wraps the concern groups service, which comes from provideDietaryConcernGroupsService.
     */
    @Provides
    fun provideDietaryConcernGroupsDataSource(service: DietaryConcernGroupsService): DietaryConcernGroupsDataSource =
        DietaryConcernGroupsDataSource(service)

    /**
     * Uses the authenticated client, so group lookups carry the OAuth header.
     */
    @Provides
    fun provideDietaryConcernGroupsService(@AuthInterceptorRetrofit retrofit: Retrofit): DietaryConcernGroupsService =
        retrofit.create(DietaryConcernGroupsService::class.java)

    /**
     * Also uses the authenticated client.
     */
    @Provides
    fun provideDietaryConcernService(@AuthInterceptorRetrofit retrofit: Retrofit): DietaryConcernService =
        retrofit.create(DietaryConcernService::class.java)

    /**
     * Bare client for calls that must not carry the user's OAuth token. In this module it backs
     * only ApiRefreshTokenService.
     */
    @NoInterceptorRetrofit
    @Provides
    fun provideNoInterceptorRetrofit(
        errorHandlingInterceptor: ErrorHandlingInterceptor,
        flipperInterceptorFactory: FlipperInterceptorFactory
    ): Retrofit {
        // Shares the base URL and 30-second read timeout with the authenticated client. Its chain
        // has only the logging, error handling and Flipper interceptors, with no network
        // interceptor and no authenticator.
        val baseUrl = AppConstants.API_HOST + AppConstants.API_PATH
        /**
         * MEMO: OkHttpClientのinterceptorに設定した順番に実行される
         */
        val httpClient =
            OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(
                    HttpLoggingInterceptor()
                        .apply { level = HttpLoggingInterceptor.Level.NONE }
                )
                .addInterceptor(errorHandlingInterceptor)
                .addInterceptor(flipperInterceptorFactory.create())
                .build()

        // Moshi consults adapters in the order they are added, so SerializeNulls and the two
        // FACTORY adapters take precedence and KotlinJsonAdapterFactory stays last as the
        // reflective fallback. RxJava3CallAdapterFactory lets service methods return RxJava types.
        return Retrofit.Builder()
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder()
                        .add(SerializeNulls.factory)
                        .add(PhotoUrlsAdapter.FACTORY)
                        .add(UpdateMessageTypeAdapter.FACTORY)
                        .add(KotlinJsonAdapterFactory())
                        .build()
                )
            )
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .client(httpClient)
            .build()
    }
}
