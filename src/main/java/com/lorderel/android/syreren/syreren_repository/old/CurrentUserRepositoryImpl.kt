package com.lorderel.android.syreren.syreren_repository.old

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorderel.android.data.model.SecureDravaZoIcon
import com.lorderel.android.data.model.FoodAllergens
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.geometryParameters
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import res.AppStrings
import res.DimenIds
import app.datetime.ResourceHelper
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository.UserResponse

class CurrentUserRepositoryImpl(
    private val apiSyreren: ApiSyrerenRepository,
    private val tokenRepository: TokenRepository,
    private val spf: SyrerenSharedPreference,
    private val resourceUtil: ResourceHelper
) : CurrentUserRepository {

    private val disposable = CompositeDisposable()

    // Track the geometry parameters we have already fetched
    override var geometryParameters = listOf<KinuPhotoGeometryParameter>()

    private val userResponse = MutableLiveData<UserResponse?>()

    // User Object LiveData Variable
    private val meLiveData = userResponse.map { it?.user }
    override val me: LiveData<Me?>
        get() = meLiveData

    /**
     * Only the first body profile is read, and a missing profile or user yields null.
     */
    override val weight = meLiveData.map {
        it?.user?.body_profiles
            ?.firstOrNull()
            ?.weight
    }

    override val exception = userResponse.map {
        it?.exception
    }

    // Transform LiveData to LiveData for nutritional issues function
    private val dietaryConcern = meLiveData.map {
        it
            ?.user
            ?.body_profiles
            ?.firstOrNull()
            ?.dietaryConcerns
            ?.firstOrNull()
    }
    /**
     * A null concern maps to null here, so every visibility below, including the default block,
     * becomes GONE.
     */
    override val nutritionByDietaryConcern: LiveData<NutritionByDietaryConcern?> =
        dietaryConcern.map { dietaryConcern ->
            dietaryConcern?.nutritionByDietaryConcern()
        }

    // Visibility of the nutrient blocks that depend on the user's dietary concern
    override val proteinVisibility = nutritionByDietaryConcern.map { nutritionByDietaryConcern ->
        if (nutritionByDietaryConcern?.shouldShowProtein == true) View.VISIBLE else View.GONE
    }
    override val potassiumVisibility = nutritionByDietaryConcern.map { nutritionByDietaryConcern ->
        if (nutritionByDietaryConcern?.shouldShowPotassium == true) View.VISIBLE else View.GONE
    }
    override val phosphorusVisibility = nutritionByDietaryConcern.map { nutritionByDietaryConcern ->
        if (nutritionByDietaryConcern?.shouldShowPhosphorus == true) View.VISIBLE else View.GONE
    }

    // We want to show the defaulted set of nutrition options
    override val defaultNutritionVisibility = nutritionByDietaryConcern.map { nutritionByDietaryConcern ->
        when (nutritionByDietaryConcern) {
            is NutritionByDietaryConcern.Default -> View.VISIBLE
            else -> View.GONE
        }
    }

    override val dietaryConcernId = dietaryConcern.map { dietaryConcern ->
        dietaryConcern?.id
    }

    override val dietaryConcernDisplayName = meLiveData.map {
        val dcs = it?.user?.body_profiles?.firstOrNull()?.dietaryConcerns
        when {
            dcs.isNullOrEmpty() -> null
            // With more than one concern, only the first name is shown, inside the "with others"
            // string. For example, three concerns become one formatted label.
            dcs.size != 1 -> (resourceUtil.getString(AppStrings.dietaryConcernWithOthers, dcs.first().display_name))
            else -> dcs.first().display_name
        }
    }

    override val primaryDietaryConcernName =
        meLiveData.map { it?.user?.body_profiles?.firstOrNull()?.dietaryConcerns?.firstOrNull()?.name }

    // Allergens of the first body profile
    override val allergens: LiveData<List<FoodAllergens>?> =
        meLiveData.map { me -> me?.user?.body_profiles?.firstOrNull()?.allergens }

    init {
        /**
         * Set the Crashlytics user ID whenever the current user changes
         */
        observeForCrashlyticsIdentifier()

        /**
         * fetch the user on initialization of the object
         */
        fetch()
    }

    /**
     * Observes the current user on the main thread and sets its ID as the Crashlytics user identifier.
     */
    private fun observeForCrashlyticsIdentifier() {
        // observeForever must be called on the main thread, and this constructor may run on
        // another one, so registration is posted to the main looper.
        Handler(Looper.getMainLooper()).post {

            me.observeForever { userResponse ->
                val id = userResponse?.user?.id?.toString() ?: ""
                // A missing user maps to an empty ID, so the previous user's ID is replaced rather
                // than kept.
                FirebaseCrashlytics.getInstance().setUserId(id)
            }
        }
    }

    /**
     * Here, this method serves to fetch a new geometry urls that we previously did not
     */
    private fun performFetch(list: List<KinuPhotoGeometryParameter>) {
        // The requested set only grows: existing [A, B] plus [B, C] gives [A, B, C], so every
        // fetch asks again for all geometries seen so far.
        geometryParameters = (geometryParameters + list).toSet().toList()

        apiSyreren
            .getMe(geometries = geometryParameters)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    updateUser(me = it, exception = null)
                },
                {
                    // An unauthorized response drops the user. Any other error keeps the last
                    // loaded user and posts it alongside the exception.
                    val me = if (it is SyrerenHttpException && it.isUnauthorized) {
                        null
                    } else {
                        // Qualified with this because the local val above shadows the property.
                        this.me.value
                    }

                    updateUser(me = me, exception = it)
                }
            )
            .addTo(disposable)
    }

    override fun clear() {

        // Drop any request still in flight so it cannot post the previous user afterwards
        disposable.clear()

        // Because of postValue, me.value still holds the old user until the main thread runs the
        // update.
        userResponse.postValue(null)

        // We are going to clear what we last saw on this membership
        spf.clearForMembership()
    }

    /**
     * Fetches from the server when no user is loaded yet or when the requested geometry urls
     * have not been fetched before.
     *
     * Otherwise, a fetch only happens if asyncUpdateFromServer is true; if not, the last response is posted again.
     */
    override fun fetch(asyncUpdateFromServer: Boolean, geometries: List<KinuPhotoGeometryParameter>) {

        // always request the body profile icon in the default sizes
        val defaultGeometryParams = SecureDravaZoIcon::class.geometryParameters {
            square(resourceUtil.getDimension(DimenIds.profileIconPrimarySize))
            square(resourceUtil.getDimension(DimenIds.profileIconSecondarySize))
        }
        // The default icon sizes are always part of the request, so the containsAll check below
        // also covers them.
        val combinedGeometryParameters = geometries + defaultGeometryParams

        // we have not fetched OR the last set of urls we simply do not have from before
        if (me.value == null || (!this.geometryParameters.containsAll(combinedGeometryParameters))) {

            performFetch(list = combinedGeometryParameters)
        } else {

            if (asyncUpdateFromServer) {
                performFetch(list = combinedGeometryParameters)
            } else {
                // Re-posts the cached response, so observers are notified again without a network
                // call.
                updateUser(userResponse.value)
            }
        }
    }

    /**
     * Update me and exception in a single call.
     */
    override fun updateUser(me: Me?, exception: Throwable?) {
        updateUser(UserResponse(me, exception))
    }

    // convenience method
    override fun updateUser(response: UserResponse?) {
        // postValue can be called from the io thread. The update reaches observers later on the
        // main thread, and of several posts made before then, only the last is delivered.
        userResponse.postValue(response)
    }
}
