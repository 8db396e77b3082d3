/*
 * Models the four display states of one meal slot: no entry, skipped, eaten without photos, and
 * eaten with photos. The create factories copy the id, timing and start time from an Evvevan. Eat
 * also pairs each photo URL set with a geometry.
 */
package app.meal

import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.Evvevan

sealed class MealSlotUiState {
    //Default state when no evvevan exists for the timing
    data class Default(
        val timing: EvveVanTiming
    ): MealSlotUiState()

    //State when meal has been skipped
    data class NotEat(
        val id: Int,
        val timing: EvveVanTiming
    ): MealSlotUiState()

    //State for eaten meals without images
    data class EatNoImage(
        val id: Int,
        val timing: EvveVanTiming,
        val havingAt: String?,
    ): MealSlotUiState() {
        companion object {
            /**
             * Does not check the skipped flag or the photos, so the caller picks this variant.
             */
            fun create(evvevan: Evvevan): EatNoImage {
                return EatNoImage(
                    id = evvevan.id,
                    timing = evvevan.timing,
                    havingAt = evvevan.startedHavingAt
                )
            }
        }
    }

    //State for meals with images
    data class Eat(
        val id: Int,
        val timing: EvveVanTiming,
        val images: List<Pair<PhotoUrls, KinuPhotoGeometry>>,
        val havingAt: String?,
    ): MealSlotUiState() {
        companion object {
            fun create(evvevan: Evvevan): Eat {
                return Eat(
                    id = evvevan.id,
                    timing = evvevan.timing,
                    images = evvevan.getPhotoUrlsList().map {
                        // Every photo gets the same geometry, built with medium(true).
                        Pair(it, KinuPhotoGeometry.Builder().medium(true).build())
                    },
                    havingAt = evvevan.startedHavingAt
                )
            }
        }
    }
}
