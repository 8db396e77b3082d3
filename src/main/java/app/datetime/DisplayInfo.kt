/*
 * Reads window and screen measurements for layout: the real display size, the status bar and
 * action bar heights, the width left beside a menu, and whether gesture navigation is on. Each
 * value is recomputed on every property read from the WindowManager, the theme or system
 * resources, so nothing is cached between calls.
 */
package app.datetime

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.SizeF
import android.util.TypedValue
import android.view.Display
import android.view.WindowInsets
import android.view.WindowManager
import com.lorderel.android.syreren.R

class DisplayInfo(private val context: Context, private val resourceUtil: ResourceHelper) {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val display = windowManager.defaultDisplay

    /**
     * On API 29 and later this reads the system integer named config_navBarInteractionMode, looked
     * up by name in the android package. Older versions report 0.
     */
    private val navigationBarMode: Int
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.resources.getInteger(
                    Resources.getSystem().getIdentifier(
                        "config_navBarInteractionMode", "integer", "android")
                )
            } else {
                0 // 0=three button; 2=full screen gesture
            }
        }

    val actionBarHeight: Int
        get() {
            var actionBarHeight: Int
            val tv = TypedValue()
            // Resolves the theme's actionBarSize attribute and converts its complex dimension to
            // pixels with the current display metrics. If the theme lacks the attribute, it uses
            // the default material action bar height dimension instead.
            if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    context.resources.displayMetrics
                )
            } else {
                actionBarHeight = resourceUtil.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material)
            }
            return actionBarHeight
        }

    /**
     * This is the physical width minus the menu and the inset, e.g. 1080 - (200 + 16) = 864.
     */
    fun getAvailableWidth(navigationMenuSize: Float, contentInsetStart: Float) =
        realDisplaySize.x - (navigationMenuSize + contentInsetStart)

    val realDisplaySize: Point
        get() {
            val point = Point()
            // If display is null, the point stays at (0, 0).
            display?.getRealSize(point)
            return point
        }

    val statusBarHeight: Int
        get() {
            var result = 0

            // On API 30 and later this takes the top system bar inset even when the bars are
            // hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()).run { result = top }
            } else {
                Rect().let {
                    // When no activity is found, the rect stays empty and the result is 0.
                    context.findActivity()?.run { window.decorView.getWindowVisibleDisplayFrame(it) }
                    result = it.top
                }
            }

            return result
        }

    /**
     * True only when the mode equals 2, so it is always false below API 29.
     */
    val isGestureNavigation: Boolean
        get() = navigationBarMode == 2

    /**
     * Gives the height that keeps size's aspect ratio at the given width, e.g. width 300 with a
     * 600x400 size gives 300 / 600 * 400 = 200.
     */
    fun scaleHeight(size: SizeF, width: Float) = width / size.width * size.height

    companion object
}
