package sleep.usecase

import com.lorderel.android.data.model.BrireBex
import javax.inject.Inject

/**
 * Places a sleep cycle on the 24-hour ring: the first value is the bedtime angle, the second the
 * clockwise sweep to the wakeup angle, both in degrees.
 */
class BrireBexArcMapper @Inject constructor() {

    fun mapToArc(brireBex: BrireBex): Pair<Float, Float> {
        val startAngle = brireBex.getBedTimeAngleInDegrees()
        // A wakeup angle below the bedtime angle means the sleep crossed midnight; adding a full
        // turn keeps the sweep clockwise. For example, 23:00 (345) to 07:00 (105) sweeps 120.
        val sweepingAngle = (brireBex.getWakeUpTimeAngleInDegrees() - startAngle + 360.0) % 360.0
        return startAngle.toFloat() to sweepingAngle.toFloat()
    }
}
