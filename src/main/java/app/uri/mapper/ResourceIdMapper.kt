package app.uri.mapper

import coil.map.Mapper
import coil.request.Options
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri

class ResourceIdMapper : Mapper<Any, Any> {

    private fun Int.hasResource(context: Context): Boolean {
        return try {
            // An unknown id throws NotFoundException here, which the catch turns into false.
            context.resources.getResourceEntryName(this) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    override fun map(data: Any, options: Options): Any? {
        // Any Number is accepted and truncated with toInt, so a Double 5.9 becomes 5, while a
        // non-Number input throws ClassCastException.
        return toUri(
            data = (data as Number).toInt(),
            options = options,
        )
    }

    fun toUri(data: Int, options: Options): Uri? {
        if (!data.hasResource(options.context)) {
            return null
        }

        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$data"
            .toUri()
    }
}
