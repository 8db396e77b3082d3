/*
 * Wraps one recipe Step for display: it trims the step's text, derives flags for whether a note or
 * photo exists, and builds photo geometries from dimension resources through ResourceHelper.
 * Equality and hashing use only the step and the recipe author photo URLs, so the helper never
 * affects comparison.
 */
package com.lorderel.android.syreren.ui.main.recipe

import androidx.compose.runtime.internal.StabilityInferred
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.PreStep
import com.lorderel.android.data.model.Step
import res.AppStrings
import res.DimenIds
import app.datetime.ResourceHelper

@StabilityInferred(parameters = 0)
class RecipeStepsItemViewModel(
    private val step: Step,
    val recipeAuthorPhotoUrls: PhotoUrls?,
    private val resourceUtil: ResourceHelper
) {
    val content: String? = step.content?.trim()
    val note: String? = step.note?.trim()

    /**
     * A note made only of whitespace counts as absent, just like a null one.
     */
    val hasNote = !note.isNullOrBlank()
    val photoUrls = step.photoUrls
    val hasPhoto = photoUrls.isPresent

    /**
     * Both geometries are getters, so each read looks up the dimension again and builds a new
     * object.
     */
    val squarePhotoGeometry: KinuPhotoGeometry
        get() = KinuPhotoGeometry.Builder()
            .square(resourceUtil.getDimension(DimenIds.photoSquareSize))
            .build()

    val heightPhotoGeometry: KinuPhotoGeometry
        get() = KinuPhotoGeometry.Builder()
            .height(resourceUtil.getDimension(DimenIds.photoHeight))
            .build()

    // Pre-steps use a formatted label, regular steps show the bare position
    val positionLabel: String?
        get() = if (step::class == PreStep::class) {
            // The exact class is compared, so a subclass of PreStep takes the bare-number branch.
            resourceUtil.getString(AppStrings.preStepPosition, step.position)
        } else {
            step.position.toString()
        }

    val noteAuthorPhotoUrls: PhotoUrls?
        get() = step.noteAuthorPhotoUrls

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o?.javaClass != javaClass) {
            return false
        }
        val that = o as RecipeStepsItemViewModel
        return step == that.step &&
            recipeAuthorPhotoUrls == that.recipeAuthorPhotoUrls
    }

    override fun hashCode(): Int {
        var result = step.hashCode()
        // A null recipeAuthorPhotoUrls hashes as 0; the fields match those in equals, so equal
        // objects share a hash.
        result = 31 * result + (recipeAuthorPhotoUrls.hashCode())
        return result
    }
}
