/*
 * Extension that passes a list of nullable ints to setBarData.
 */
package feeling.view

import com.lorderel.android.feelingview.FeelingMonthView

fun FeelingMonthView.bindBarData(feeling: List<Int?>) {
    setBarData(feeling)
}
