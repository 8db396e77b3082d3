/*
 * Maps a feeling score to one of five color resources in bands of 20.
 */
package feeling.view

import com.lorderel.android.syreren.R
import android.content.Context
import androidx.core.content.ContextCompat

fun feelingColor(context: Context, value: Int): Int {
    // The first matching bound wins, so 45 gives feeling_mid; negative values give lowest, and 80
    // or above gives highest.
    return when {
        value < 20 -> ContextCompat.getColor(context, R.color.feeling_lowest)
        value < 40 -> ContextCompat.getColor(context, R.color.feeling_low)
        value < 60 -> ContextCompat.getColor(context, R.color.feeling_mid)
        value < 80 -> ContextCompat.getColor(context, R.color.feeling_high)
        else -> ContextCompat.getColor(context, R.color.feeling_highest)
    }
}
