// Stand-in for the time-range picker library's point type (the library is not served here; the app's
// tree holds part of it under app/timerange): a point in pixels, as the ring styles place their centre.
package app.timerange

sealed class FloatOffset {
    abstract val x: Float
    abstract val y: Float

    data class Point2(override val x: Float, override val y: Float) : FloatOffset()
}
