/*
 * Wraps a Context so callers can read colors, dimensions, drawables, strings and string arrays by
 * resource id. Strings can also be fetched by resource name: getStringResId resolves the name to
 * an id in the app's own package, and getStringByName passes that id to getString.
 */
package app.datetime

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class ResourceHelper(private val context: Context) {

    fun getColor(resId: Int) = ContextCompat.getColor(context, resId)

    fun getDimensionPixelSize(resId: Int) = context.resources.getDimensionPixelSize(resId)

    fun getDimension(resId: Int) = context.resources.getDimension(resId)

    fun getDrawable(resId: Int): Drawable? = ResourcesCompat.getDrawable(context.resources, resId, null)

    fun getString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

    fun format(resId: Int, vararg formatArgs: Any?): String = getString(resId, *formatArgs)

    fun getStringArray(resId: Int): Array<String> = context.resources.getStringArray(resId)

    /**
     * getIdentifier returns 0 when no string resource has that name.
     */
    fun getStringResId(string: String) = context.resources.getIdentifier(
        string,
        "string",
        context.packageName
    )

    fun getStringByName(string: String) = getString(getStringResId(string))
}
