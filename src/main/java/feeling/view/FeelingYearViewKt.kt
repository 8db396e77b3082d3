/*
 * Extension that passes a list of nullable ints to setFeeling; its JVM class is FeelingYearViewKt.
 */
@file:JvmName("FeelingYearViewKt")

package feeling.view

import com.lorderel.android.feelingview.FeelingYearView

fun FeelingYearView.bindFeeling(feelings: List<Int?>) {
    setFeeling(feelings)
}
