/*
 * Extension that passes a weekly list of nullable ints to setWeekFeeling.
 */
package feeling.view

import com.lorderel.android.feelingview.FeelingWeekView

fun FeelingWeekView.bindWeekFeeling(feeling: List<Int?>) {
    setWeekFeeling(feeling)
}
