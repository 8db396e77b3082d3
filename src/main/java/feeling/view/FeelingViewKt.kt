/*
 * Extension that forwards an integer frame index to the view's setFrame.
 */
package feeling.view

import com.lorderel.android.feelingview.FeelingView

fun FeelingView.bindFrame(i: Int) {
    setFrame(i)
}
