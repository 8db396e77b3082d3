/*
 * Places axis ticks every interval steps, shifted by offset steps from the axis minimum, and
 * decides edge labels and edge tick offsets. Each method reads min, max and step from
 * context.axis.contextOf(). ticksFor walks the interval grid, and ticksInRange walks every step
 * but only with NoInsets spacing. Nothing is mutated after construction.
 */
package app.chart.grid

import context.ChartContext
import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions
import insets.Spacing
import app.ui.geometry.BoundedShape
import ticks.TickStrategy
import kotlin.math.roundToInt

class IntervalTickStrategy(
   private val interval: Int,
   private val offset: Int,
   private val centered: Boolean,
   private val labelled: Boolean
) : TickStrategy {

   /**
    * Returns the minimum, midpoint and maximum regardless of the ranges passed in, so min 0 and
    * max 10 give 0, 5 and 10.
    */
   override fun labelPositions(
      context: ChartContext,
      horizontalDimensions: HorizontalDimensions,
      fullXRange: ClosedFloatingPointRange<Float>
   ): List<Float> {
      val axis = context.axis
      val axisContext = axis.contextOf()

      return listOf(axisContext.min, (axisContext.min + axisContext.max) / 2.0f, axisContext.max)
   }
   override fun ticksFor(
      context: BoundedShape,
      visibleXRange: ClosedFloatingPointRange<Float>,
      fullXRange: ClosedFloatingPointRange<Float>,
   ): List<Float> {
      val axis = context.axis
      val axisContext = axis.contextOf()
      val valuesToTransform = mutableListOf<Float>()
      val startingPoint = with(axisContext) {
         // With min 0, step 1, offset 1, interval 3 and visible start 5 this is 1, so the first
         // tick below lands at 5 + 2 = 7.
         val modulo = ((visibleXRange.start - min) / step - offset) % interval
         val realModulo = modulo
         // First tick at or after the visible start that lies on the offset interval grid
         visibleXRange.start + ((interval - realModulo) % interval) * step
      }
      // Remainder of the minimum on the step grid, used to snap ticks onto it
      val minOffset = axisContext.min % axisContext.step

      // The first tick past the visible end drops this to 0 and the next one returns, so up to two
      // ticks beyond the visible range are kept.
      var outsideOnParticularSide = 1
      // Starting two intervals early also picks up ticks just before the visible start.
      var n = -2
      while (true) {

         val tickX = startingPoint + (interval * n++ * axisContext.step)

         // Snaps to the nearest point on the step grid through min, so float drift in tickX stays
         // on the grid.
         val dataPosition = axisContext.step * ((tickX - minOffset) / axisContext.step).roundToInt() + minOffset
         when {
            dataPosition < axisContext.min -> continue
            // Neither end of the full range is ever returned: the start is skipped and the end
            // stops the loop.
            dataPosition == fullXRange.start -> continue
            dataPosition > axisContext.max -> return valuesToTransform
            dataPosition == fullXRange.endInclusive -> return valuesToTransform

            else -> valuesToTransform += dataPosition
         }
         if (dataPosition > visibleXRange.endInclusive) {
            if (outsideOnParticularSide-- <= 0) {
               return valuesToTransform
            }
         }
      }
   }

   override fun ticksInRange(
      context: BoundedShape,
      visibleXRange: ClosedFloatingPointRange<Float>,
      fullXRange: ClosedFloatingPointRange<Float>,
   ): List<Float>? {
      val axis = context.axis
      val axisContext = axis.contextOf()
      return when (context.spacing) {
         is Spacing.NoInsets -> {
            // With full start 0, step 2 and visible start 3 this is 1, so the start point is 4.
            val modulo = (visibleXRange.start - fullXRange.start) % axisContext.step
            // First tick at or after the visible start that lies on the step grid
            val startingPoint = visibleXRange.start + ((axisContext.step - modulo) % axisContext.step)
            buildList {
               // n = -1 adds the step just before the visible start, and the first tick past the
               // visible end is kept before stopping.
               for (n in -1..Int.MAX_VALUE) {
                  val tickX = startingPoint + (n * axisContext.step)

                  when {
                     tickX < fullXRange.start -> continue
                     tickX > fullXRange.endInclusive -> return@buildList
                     else -> add(tickX)
                  }
                  if (tickX > visibleXRange.endInclusive) {
                     return@buildList
                  }
               }
            }
         }

         is Spacing.EdgeInsets -> null

      }
   }


   override fun isCentered(context: BoundedShape): Boolean = centered

   /**
    * A start label is possible only with EdgeInsets spacing, and only when the grid begins at min.
    */
   override fun hasLabelAtStart(context: ChartContext): Boolean =
      when (context.spacing) {
         is Spacing.EdgeInsets -> labelled && offset == 0
         else -> false
      }

   override fun hasLabelAtEnd(context: ChartContext): Boolean {
      val axisContext = context.axis.contextOf()
      // This is zero when max lands on the interval grid: min 0, max 10, step 1, offset 1 and
      // interval 3 give 9 % 3 = 0.
      val isEnd = (axisContext.max - axisContext.min - axisContext.step * offset) %
              (axisContext.step * interval)

      return when (context.spacing) {
         is Spacing.EdgeInsets -> labelled && isEnd == 0f
         else -> false
      }
   }

   override fun startTickOffset(
      context: ChartContext,
      horizontalDimensions: HorizontalDimensions,
      value: Float,
   ): Float {
      // Non-centered ticks reach half as far. With EdgeInsets the inset is subtracted and clamped
      // at 0, so value 20 with left inset 4 gives 10 - 4 = 6.
      val newVal = if (centered) value else value / 2
      return when (context.spacing) {
         is Spacing.NoInsets -> newVal
         is Spacing.EdgeInsets -> (newVal - horizontalDimensions.leftInset).coerceAtLeast(0f)
      }
   }

   override fun endTickOffset(
      context: ChartContext,
      horizontalDimensions: HorizontalDimensions,
      value: Float,
   ): Float {
      val newVal = if (centered) value else value / 2
      return when (context.spacing) {
         is Spacing.NoInsets -> newVal
         is Spacing.EdgeInsets -> (newVal - horizontalDimensions.rightInset).coerceAtLeast(0f)
      }
   }

   private companion object
}
