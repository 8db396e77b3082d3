/*
 * Pairs a corner treatment, which draws the corner's outline, with a rule that turns an available
 * length into a corner size. RoundedCornerShape2 calls resolve with the shorter side of its box.
 * PercentCornerSize returns a fixed percentage of that length.
 */
package shape.corner

import com.patrykandpatrick.vico.core.component.shape.cornered.CornerTreatment
import com.patrykandpatrick.vico.core.throwable.IllegalPercentageException

abstract class CornerSize private constructor(cornerTreatment: CornerTreatment) {
    val cornerTreatment: CornerTreatment

    abstract fun resolve(
        availableDimension: Float,
        density: Float
    ): Float

    init {
        this.cornerTreatment = cornerTreatment
    }

    class PercentCornerSize(
        private val percent: Int,
        cornerTreatment: CornerTreatment
    ) : CornerSize(cornerTreatment) {

        init {
            // Accepts 0 through 100 inclusive. Any other value throws as soon as the object is
            // constructed.
            if (!(percent >= 0 && percent < 101)) {
                throw IllegalPercentageException(percent)
            }
        }

        /**
         * Density is not used here. For example, 40 available at 25 percent gives 10.
         */
        override fun resolve(
            availableDimension: Float,
            density: Float
        ): Float = (availableDimension / 100) * percent
    }

    companion object {
        private val fullRounded = PercentCornerSize(100, RoundedCornerTreatment)
        private val zeroCut = PercentCornerSize(0, CutCornerTreatment)
    }
}
