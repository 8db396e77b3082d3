/*
 * Models the coach mark flow stages as a sealed hierarchy; Idle and Finished carry no data, Error
 * carries an exception.
 */
package app.flow

sealed class CoachMarkState {

    object Idle : CoachMarkState()

    /**
     * The targets here are private, so outside code cannot read them from this stage.
     */
    data class Prepare(private val targets: List<CoachMarkCoordinates>) : CoachMarkState()

    data class Ready(val targets: List<CoachMarkCoordinates>) : CoachMarkState()

    data class Standby(val targets: List<CoachMarkCoordinates>) : CoachMarkState()

    object Finished : CoachMarkState()

    data class Hold(val targets: List<CoachMarkCoordinates>) : CoachMarkState()

    data class Error(private val e: Exception) : CoachMarkState()
}
