/*
 * Describes padding as either no insets or four per-side float insets.
 */
package insets

sealed interface Spacing {
    object NoInsets : Spacing
    class EdgeInsets(
        val top: Float = 0f,
        val right: Float = 0f,
        val bottom: Float = 0f,
        val left: Float = 0f
    ) : Spacing

    /**
     * The empty companion lets extension members be declared on Spacing itself.
     */
    companion object
}
