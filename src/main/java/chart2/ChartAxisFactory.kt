/*
 * Creates a bottom horizontal axis for Compose charts that is built once and then refreshed from
 * its arguments. The axis instance is kept across recompositions, while every parameter is passed
 * to it again on each call.
 */
package chart2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.throwable.UnknownAxisPositionException
import com.patrykandpatrick.vico.core.axis.AxisPosition

object ChartAxisFactory {
    @Composable
    fun rememberBottomAxis(
        labelStyle: do_.b_2 = mm.b(),
        lineComponent: yn.b_2 = mm.c(),
        tickComponent: yn.b_2 = mm.d(),
        tickLength: Float = dn.b().a().s(),
        guideline: yn.b_2? = mm.a(),
        valueFormatter: gn.a_2 = gn.b_2(),
        sizeConstraint: fn.a_2.b_2 = fn.a_2.b_2.a_3(),
        titleStyle: do_.b_2? = null,
        title: CharSequence? = null,
        labelSpacing: Float = dn.b().a().i(),
        itemPlacer: fn.b_2 =
        remember { fn.b_2.b() }
    ): HorizontalAxis<AxisPosition.Horizontal.Bottom> {

        // remember has no keys, so this block runs only on first composition, while the apply
        // chained after it runs on every recomposition.
        return remember {
            val builder = HorizontalAxis.Builder<AxisPosition.Horizontal.Bottom>()
            // Maps the requested position type to its position instance
            val position = when {
                // Because the type is fixed to Bottom, the first comparison is false and the
                // second is true, so position is always Bottom.
                AxisPosition.Horizontal.Bottom::class.java == AxisPosition.Horizontal.Top::class.java -> AxisPosition.Horizontal.Top
                AxisPosition.Horizontal.Bottom::class.java == AxisPosition.Horizontal.Bottom::class.java -> AxisPosition.Horizontal.Bottom
                else -> throw UnknownAxisPositionException(AxisPosition.Horizontal.Bottom::class.java)
            }
            (fn.a(builder, HorizontalAxis(position)) as HorizontalAxis<AxisPosition.Horizontal.Bottom>).apply {
                Z(builder.m())
                Y(builder.l())
                X(builder.k())
            }
        }.apply {
            // All eleven arguments are passed again here on every call; X gets itemPlacer after
            // its earlier creation-time call with builder.k().
            J(labelStyle)
            H(lineComponent)
            M(tickComponent)
            I(guideline)
            Q(valueFormatter)
            N(tickLength)
            L(sizeConstraint)
            K(labelSpacing)
            P(titleStyle)
            O(title)
            X(itemPlacer)
        }
    }
}
