package app.datetime

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class ResourceHelper(private val context: Context) {

    fun getColor(i: Int) = ContextCompat.getColor(context, i)

    fun getDimensionPixelSize(i: Int) = context.resources.getDimensionPixelSize(i)

    fun getDimension(i: Int) = context.resources.getDimension(i)

    fun getDrawable(i: Int): Drawable? = ResourcesCompat.getDrawable(context.resources, i, null)

    fun getString(i: Int, vararg formatArgs: Any?): String = context.getString(i, *formatArgs)

    fun format(i: Int, vararg formatArgs: Any?): String = getString(i, *formatArgs)

    fun getStringArray(i: Int): Array<String> = context.resources.getStringArray(i)

    /**
     * getIdentifier returns 0 when no string resource has this name.
     */
    fun getStringResId(string: String) = context.resources.getIdentifier(
        string,
        "string",
        context.packageName
    )

    /**
     * An unknown name yields id 0, and looking up id 0 throws Resources.NotFoundException.
     */
    fun getStringByName(string: String) = getString(getStringResId(string))
}
