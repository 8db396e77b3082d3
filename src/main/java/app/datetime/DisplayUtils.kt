package app.datetime

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.ui.unit.Dp

object DisplayUtils {

    /**
     * Float の値に画面密度 (densityDpi / 160) を掛けて Dp として返す
     */
    fun Float.toDp(context: Context): Dp {
        // The float division keeps fractions: 420 dpi gives 2.625, not 2.
        return Dp(this * (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()))
    }

    /**
     * Dp の値を画面密度で px に変換する (toDp の逆)
     */
    fun dpToPx(dp: Dp, context: Context): Float {
        return dp.value * (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    }
}
