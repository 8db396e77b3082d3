/*
 * Derives the NutritionByDietaryConcern of the first dietary concern in the user's first body
 * profile. Any null or empty link in that chain returns null.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.NutritionByDietaryConcern

internal object NutritionMapper {
    fun nutritionFromMe(me: Me?): NutritionByDietaryConcern? {
        return me?.user?.body_profiles?.firstOrNull()?.dietaryConcerns?.firstOrNull()
            ?.nutritionByDietaryConcern()
    }
}
