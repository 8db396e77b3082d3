/*
 * Declares a store for the current Me record and values derived from it, each exposed as read-only
 * LiveData, plus a geometryParameters list that callers can set. New state arrives through either
 * updateUser overload: a user with an optional error, or a UserResponse that bundles both. fetch
 * starts loading and clear resets the store.
 */
package com.lorderel.android.syreren.syreren_repository.old

import androidx.lifecycle.LiveData

import com.lorderel.android.data.model.FoodAllergens
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.NutritionByDietaryConcern

interface CurrentUserRepository {

    val me: LiveData<Me?>

    val proteinVisibility: LiveData<Int>

    val phosphorusVisibility: LiveData<Int>

    val potassiumVisibility: LiveData<Int>

    val weight: LiveData<Float?>

    val allergens: LiveData<List<FoodAllergens>?>

    val dietaryConcernDisplayName: LiveData<String?>

    val dietaryConcernId: LiveData<Int?>

    val primaryDietaryConcernName: LiveData<String?>

    val defaultNutritionVisibility: LiveData<Int>

    val nutritionByDietaryConcern: LiveData<NutritionByDietaryConcern?>

    var geometryParameters: List<KinuPhotoGeometryParameter>

    val exception: LiveData<Throwable?>

    fun updateUser(user: Me?, exception: Throwable? = null)

    /**
     * refresh defaults to false and geometries to an empty list.
     */
    fun fetch(refresh: Boolean = false, geometries: List<KinuPhotoGeometryParameter> = emptyList())

    fun clear()

    fun updateUser(userResponse: UserResponse?)

    class TokenNotFoundException : Exception()

    /**
     * Pairs a nullable user with a nullable error, so both reach updateUser as one value.
     */
    class UserResponse(val user: Me?, exception: Throwable?) {
        val exception: Throwable?

        init {
            this.exception = exception
        }
    }
}
